package com.pelrirel.trioedu.mvp.presenter;

import android.annotation.SuppressLint;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.mvp.contract.LoginContract;
import com.telrero.utils.LogUtils;
import com.lanvelix.commonsdk.RxUtils;

import javax.inject.Inject;

/**
 * Activity-scoped presenter for password and WeChat login. Server replies reach the view; thrown
 * errors are logged and also reach the view.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {

    @Inject
    AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * On success the token data goes to pwdLoginSuccess. A non-ok reply passes the server message
     * to pwdLoginFailed. Network or parse errors are logged and also passed to pwdLoginFailed.
     */
    @SuppressLint("CheckResult")
    public void login(String mobile, String password, int loginType, String codeId) {
        mModel.login(mobile, password, loginType, codeId)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(tokenBeanBaseBean -> {
                    if (tokenBeanBaseBean.isOk()) {
                        mRootView.pwdLoginSuccess(tokenBeanBaseBean.data);
                    } else {
                        mRootView.pwdLoginFailed(tokenBeanBaseBean.msg);
                    }
                }, throwable -> {
                    LogUtils.e("login===" + throwable.toString());
                    mRootView.pwdLoginFailed(throwable.toString());
                });

    }

    /**
     * There are three outcomes: ok logs in, code 10009 routes to binding, and any other code shows
     * the server message. Thrown errors are logged and also passed to weChatLoginFailed.
     */
    @SuppressLint("CheckResult")
    public void weChatLogin(String auth_code) {
        mModel.weChatLogin(auth_code)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(tokenBeanBaseBean -> {
                    if (tokenBeanBaseBean.isOk()) {
                        mRootView.weChatLoginSuccess(tokenBeanBaseBean.data);
                    } else if (tokenBeanBaseBean.code == 10009) {
                        // account not yet bound: go to the binding page
                        mRootView.weChatToBoundPage();
                    } else {
                        mRootView.weChatLoginFailed(tokenBeanBaseBean.msg);
                    }
                }, throwable -> {
                    LogUtils.e("weChatLogin===" + throwable.toString());
                    mRootView.weChatLoginFailed(throwable.getMessage());
                });

    }

    /**
     * Drops the injected AppManager after the base teardown so the presenter no longer references
     * it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mAppManager = null;
    }
}
