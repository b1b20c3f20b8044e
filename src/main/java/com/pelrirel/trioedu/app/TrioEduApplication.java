package com.pelrirel.trioedu.app;

import android.app.Application;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.pelrirel.base.base.App;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.di.component.DaggerAppComponent;
import com.pelrirel.sharestatistic.ShareInit;
import com.pelrirel.sharestatistic.inter.IPlatKeySecretConfig;
import com.pelrirel.trioedu.util.CommonUtils;
import com.telrero.utils.SPUtils;
import com.umeng.commonsdk.UMConfigure;
import com.zzhoujay.richtext.RichText;

import org.litepal.LitePal;
import org.litepal.LitePalDB;

/**
 * The application: builds the app-wide {@link AppComponent} that every screen's component reads through
 * ArchitectUtils, and starts the libraries the code expects started (LitePal, RichText's cache, Umeng and the
 * share module).
 */
public class TrioEduApplication extends Application implements App, IPlatKeySecretConfig {

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mAppComponent = DaggerAppComponent.builder().application(this).build();
        LitePal.initialize(this);
        String phone = SPUtils.getInstance().getString("cache_user_phone", "");
        if (CommonUtils.isLoginDefault() && !TextUtils.isEmpty(phone)) {
            LitePal.use(LitePalDB.fromDefault(phone + "_db")); // the logged-in user's database, as LoginActivity selects it
        }
        RichText.initCacheDir(this);
        ShareInit.getInstance().with(this).config(this).init();
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /** Umeng is pre-initialised only (its key from the manifest's UMENG_APPKEY, if any): nothing is sent. */
    @Override
    public void initSDKWithChannel() {
        UMConfigure.preInit(this, null, "official");
    }

    @Override
    public void configQQ() {
    }

    @Override
    public void configWechat() {
    }

    @Override
    public void configWeibo() {
    }
}
