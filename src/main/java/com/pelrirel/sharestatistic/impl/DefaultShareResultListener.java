/*
 * Adapts the UMeng social SDK's UMShareListener callbacks to the project's
 * ISharePlatResultListener, converting each SHARE_MEDIA back to a SharePlatType through the
 * IShareToPlat it was built with. When either the platform or the listener is null, success and
 * cancel fall back to a short Toast, while start and error are dropped.
 */
package com.pelrirel.sharestatistic.impl;

import android.content.Context;
import android.widget.Toast;

import com.pelrirel.sharestatistic.R;
import com.pelrirel.sharestatistic.ShareInit;
import com.pelrirel.sharestatistic.inter.ISharePlatResultListener;
import com.pelrirel.sharestatistic.inter.IShareToPlat;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 默认的回调监听
 */
public class DefaultShareResultListener implements UMShareListener {

    private IShareToPlat mPlat;
    private ISharePlatResultListener mListener;
    private Context mContext;

    public DefaultShareResultListener(IShareToPlat plat, ISharePlatResultListener listener) {
        this.mPlat = plat;
        this.mListener = listener;
        // The context is taken once at construction, so ShareInit.with() must already have run for
        // the Toast fallback to have a context.
        mContext = ShareInit.getInstance().getContext();
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        if (mPlat != null && mListener != null) {
            mListener.onStart(mPlat.exchangeThirdPlatToSharePlat(share_media));
        }
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        if (mPlat != null && mListener != null) {
            mListener.onResult(mPlat.exchangeThirdPlatToSharePlat(share_media));
        } else {
            // DefaultShareToPlatImpl always passes itself as mPlat, so in that flow this branch is
            // reached only when the caller's callback is null.
            Toast.makeText(mContext, mContext.getResources().getString(R.string.share_str_share_success), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        if (mPlat != null && mListener != null) {
            mListener.onError(mPlat.exchangeThirdPlatToSharePlat(share_media), throwable);
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        if (mPlat != null && mListener != null) {
            mListener.onCancel(mPlat.exchangeThirdPlatToSharePlat(share_media));
        } else {
            // This uses the same fallback as onResult, with the cancel string instead of the
            // success string.
            Toast.makeText(mContext, mContext.getResources().getString(R.string.share_str_share_cancel), Toast.LENGTH_SHORT).show();
        }
    }
}
