/*
 * Holds the sharing setup in one lazily created singleton: the context, the platform key/secret
 * config and the IShareToPlat that ShareApi forwards every share call to. Callers chain
 * with(context), config(...) and optionally plat(...), then call init(). init requires a context,
 * falls back to DefaultShareToPlatImpl when no implementation was set, and then runs the config's
 * SDK and per-platform setup. onActivityResult passes third-party results to UMShareAPI for the
 * given activity.
 */
package com.pelrirel.sharestatistic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pelrirel.sharestatistic.impl.DefaultShareToPlatImpl;
import com.pelrirel.sharestatistic.inter.IPlatKeySecretConfig;
import com.pelrirel.sharestatistic.inter.IShareToPlat;
import com.umeng.socialize.UMShareAPI;

/**
 * 是对ShareApi的构造封装，
 * 保存config和分享到的平台实现类
 */
public class ShareInit {

    /**
     * Read by both result listeners to build Toasts, and null until with() is called.
     */
    private Context mContext;
    private IPlatKeySecretConfig config;

    private IShareToPlat plat;

    private ShareInit() {

    }

    public ShareInit with(Context context) {
        this.mContext = context;
        return this;
    }

    public Context getContext() {
        return mContext;
    }

    public static ShareInit getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final ShareInit INSTANCE = new ShareInit();
    }

    public ShareInit config(IPlatKeySecretConfig config) {
        this.config = config;
        return this;
    }

    /**
     * 配置分享的平台实现类
     *
     * @param plat
     * @return
     */
    public ShareInit plat(IShareToPlat plat) {
        this.plat = plat;
        return this;
    }

    /**
     * 相应第三方请求回调的接口
     * activity 设置分享时传进来的activity
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    protected IShareToPlat getPlat() {
        return plat;
    }

    private void initPlatByCode() {
        // config must be set before init(), because each of these calls is made on it directly.
        config.initSDKWithChannel();
        config.configQQ();
        config.configWechat();
        config.configWeibo();
    }

    public ShareInit init() {
        if (mContext == null) {
            throw new RuntimeException("please call with(context) to make sure context is not null!");
        }
        if (plat == null) {
            plat = new DefaultShareToPlatImpl();
        }
        initPlatByCode();
        return this;
    }

}
