/*
 * Each share method takes the calling activity, the target platform and a result listener. The two
 * exchange methods map platform values between this project's type and the SDK's type.
 */
package com.pelrirel.sharestatistic.inter;

import android.app.Activity;

import com.pelrirel.sharestatistic.entity.SDescription;
import com.pelrirel.sharestatistic.entity.SImage;
import com.pelrirel.sharestatistic.entity.SharePlatType;

/**
 * 分享到平台的实现接口，T 为第三方 SDK 的平台类型。
 * ShareApi delegates every call to the implementation held by ShareInit.
 */
public interface IShareToPlat<T> {

    void shareText(Activity activity, SharePlatType platType, String shareText, SImage thumbImage, ISharePlatResultListener callback);

    void shareImage(Activity activity, SharePlatType platType, String shareText, SImage shareImage, SImage thumbImage, ISharePlatResultListener callback);

    /**
     * The listener comes first here because the images form a trailing varargs parameter, which
     * must be last.
     */
    void shareMultiImages(ISharePlatResultListener callback, Activity activity, SharePlatType platType, String shareText, SImage thumbImage, SImage... shareImages);

    void shareVideo(Activity activity, SharePlatType platType, String shareText, String netVideoUrl, SDescription withDesc, ISharePlatResultListener callback);

    /**
     * Takes no share text. The music play URL and the target jump URL are passed separately, with
     * the title and thumbnail in withDesc.
     */
    void shareMusic(Activity activity, SharePlatType platType, String musicPlayUrl, SDescription withDesc, String targetJumpUrl, ISharePlatResultListener callback);

    void shareUrl(Activity activity, SharePlatType platType, String shareUrl, SDescription withDesc, ISharePlatResultListener callback);

    /**
     * 本项目平台 -> 第三方平台
     */
    T exchangeSharePlatToThirdPlat(SharePlatType platType);

    /**
     * 第三方平台 -> 本项目平台
     */
    SharePlatType exchangeThirdPlatToSharePlat(T platType);
}
