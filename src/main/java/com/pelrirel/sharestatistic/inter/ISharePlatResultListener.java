/*
 * Receives the stages of one share request: start, success, failure with its cause, or
 * cancellation.
 */
package com.pelrirel.sharestatistic.inter;

import com.pelrirel.sharestatistic.entity.SharePlatType;

/**
 * 分享结果回调，平台已换算成本项目的 SharePlatType。
 */
public interface ISharePlatResultListener {

    void onStart(SharePlatType plat);

    void onResult(SharePlatType plat);

    void onError(SharePlatType plat, Throwable throwable);

    void onCancel(SharePlatType plat);
}
