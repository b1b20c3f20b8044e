/*
 * A ready-made ISharePlatResultListener that shows a short Toast on success and on cancel, and
 * does nothing on start or error. It takes its Context from ShareInit when constructed, so
 * ShareInit.with() must run first.
 */
package com.pelrirel.sharestatistic.impl;

import android.content.Context;
import android.widget.Toast;

import com.pelrirel.sharestatistic.R;
import com.pelrirel.sharestatistic.ShareInit;
import com.pelrirel.sharestatistic.entity.SharePlatType;
import com.pelrirel.sharestatistic.inter.ISharePlatResultListener;

public class SimpleShareResultListener implements ISharePlatResultListener {
    private final Context mContext;

    public SimpleShareResultListener() {
        mContext = ShareInit.getInstance().getContext();
    }

    @Override
    public void onStart(SharePlatType plat) {

    }

    @Override
    public void onResult(SharePlatType plat) {
        // The message is the module's success string resource and does not name the platform.
        Toast.makeText(mContext, mContext.getResources().getString(R.string.share_str_share_success), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(SharePlatType plat, Throwable throwable) {

    }

    @Override
    public void onCancel(SharePlatType plat) {
        Toast.makeText(mContext, mContext.getResources().getString(R.string.share_str_share_cancel), Toast.LENGTH_SHORT).show();
    }
}
