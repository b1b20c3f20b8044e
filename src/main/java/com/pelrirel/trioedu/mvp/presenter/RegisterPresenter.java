/*
 * Handles phone-based account flows: sending a verification code, registering, changing a
 * password, and linking a WeChat openId to a phone number with or without creating an account.
 * Each method passes the model's request through RxUtils.applySchedulersWithLoading with the view.
 * Each maps an isOk body to a success callback, and any other body or a thrown error to a failure
 * callback that carries msg or the throwable's message, logging errors as well. The presenter
 * keeps no state between calls, so any sequence, such as sending a code before register, is driven
 * by the view.
 */
package com.pelrirel.trioedu.mvp.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.TokenBean;
import com.pelrirel.trioedu.mvp.contract.RegisterContract;
import com.telrero.utils.LogUtils;
import com.lanvelix.commonsdk.RxUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * RegisterPresenter
 */

@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {

    /**
     * Set by the members injector after construction and cleared in onDestroy.
     */
    @Inject
    AppManager mAppManager;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 发送验证码
     */
    @SuppressLint("CheckResult")
    public void sendVerfication(String phoneNum, int codeType,boolean isBindWeChat) {
        // Code 10002 is handled apart from other failures. When isBindWeChat is set, it opens the
        // bind-phone dialog instead of showing an error. Any other non-OK response shows its msg
        // only when msg is non-empty. Errors also reach sendVerficationFailed.
        mModel.sendVerfication(phoneNum, codeType)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(baseBean -> {
                    if (baseBean.isOk()) {
                        mRootView.sendVerficationSuccess();
                    } else if (baseBean.code == 10002) {
                        if (isBindWeChat){//该微信尚未绑定帐号，可通过输入手机号绑定
                            mRootView.showBindPhoneDialog();
                        }else {
                            mRootView.sendVerficationFailed(baseBean.msg);
                        }
                    } else if (!TextUtils.isEmpty(baseBean.msg)) {
                        mRootView.sendVerficationFailed(baseBean.msg);
                    }
                }, throwable -> {
                    // getMessage can be null, so the view may receive null here; the same holds
                    // for every error branch in this class.
                    mRootView.sendVerficationFailed(throwable.getMessage());
                    LogUtils.e("sendVerfication===" + throwable.toString());
                });
    }

    /**
     * 注册
     */
    @SuppressLint("CheckResult")
    public void register(String phoneNum, String verificationCode, int codeType, String password) {
        // Arguments are forwarded in the order phone, code, codeType, password; updatePwd and
        // boundWeChatAndRegister order them differently.
        mModel.register(phoneNum, verificationCode, codeType, password)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new Consumer<BaseBean<TokenBean>>() {
                    @Override
                    public void accept(BaseBean<TokenBean> baseBean) throws Exception {
                        if (baseBean.isOk()) {
                            // On success the view gets the TokenBean held in data.
                            mRootView.registerSuccess(baseBean.data);
                        } else {
                            // Unlike sendVerfication, msg is passed on even when it is empty.
                            mRootView.registerFailed(baseBean.msg);
                        }
                    }
                }, throwable -> {
                    mRootView.registerFailed(throwable.getMessage());
                    LogUtils.e("register===" + throwable.toString());
                });
    }

    /**
     * 修改密码
     */
    @SuppressLint("CheckResult")
    public void updatePwd(String phoneNum, String password, String verificationCode, int codeType) {
        // The model takes phoneNum, password, verificationCode, codeType, which is a different
        // order from register. Errors also reach updatePwdFailed.
        mModel.updatePwd(phoneNum, password, verificationCode, codeType)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(baseBean -> {
                    if (baseBean.isOk()) {
                        mRootView.updatePwdSuccess();
                    } else {
                        // msg is forwarded without an emptiness check.
                        mRootView.updatePwdFailed(baseBean.msg);
                    }
                }, throwable -> {
                    mRootView.updatePwdFailed(throwable.getMessage());
                    LogUtils.e("updatePwd===" + throwable.toString());
                });
    }

    /**
     * 绑定手机号并注册
     * openId :微信返回的唯一标识符
     */
    @SuppressLint("CheckResult")
    public void boundWeChatAndRegister(String phoneNum, String openId, int codeType, String password, String verificationCode) {
        // verificationCode comes last here, after password, unlike register, where it comes
        // second.
        mModel.boundWeChatAndRegister(phoneNum, openId, codeType, password, verificationCode)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(tokenBean -> {
                    // tokenBean is the whole BaseBean wrapper; only its data reaches the view on
                    // success.
                    if (tokenBean.isOk()) {
                        mRootView.boundPhoneRegisterSuccess(tokenBean.data);
                    } else {
                        mRootView.boundFailed(tokenBean.msg);
                    }
                }, throwable -> {
                    mRootView.boundFailed(throwable.getMessage());
                    LogUtils.e("boundWeChatAndRegister===" + throwable.toString());
                });
    }

    /**
     * 输入手机号码绑定手机号
     * openId :微信返回的唯一标识符
     */
    @SuppressLint("CheckResult")
    public void bindingWeChatAndPhone(String phoneNum, String openId) {
        // Success goes to boundPhoneWeChatSuccess, not boundPhoneRegisterSuccess. A non-OK
        // response shares boundFailed with boundWeChatAndRegister, as does a transport error.
        mModel.bindingWeChatAndPhone(phoneNum, openId)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new Consumer<BaseBean<TokenBean>>() {
                    @Override
                    public void accept(BaseBean<TokenBean> baseBean) throws Exception {
                        if (baseBean.isOk()) {
                            // The token reaches a callback distinct from
                            // boundPhoneRegisterSuccess, so the view can tell a plain binding
                            // apart from a binding with registration.
                            mRootView.boundPhoneWeChatSuccess(baseBean.data);
                        } else {
                            mRootView.boundFailed(baseBean.msg);
                        }
                    }
                }, throwable -> {
                    mRootView.boundFailed(throwable.getMessage());
                    LogUtils.e("bindingWeChatAndPhone===" + throwable.toString());
                });
    }

    @Override
    public void onDestroy() {
        // Only mAppManager is cleared; mModel and mRootView are left to BasePresenter.onDestroy.
        super.onDestroy();
        this.mAppManager = null;
    }
}
