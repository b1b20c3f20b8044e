/*
 * Runs each signing-service request from the model as an RxJava chain that does the work on an io
 * thread and delivers on the Android main thread, then sends the response's code to a success or a
 * failure callback on the view. Getting an SMS code, checking it and submitting the contract show
 * and hide the loading indicator around the request; viewing a contract does not. A failed request
 * shows a network message. A service-side failure shows the service's msg, or a fixed fallback
 * when msg is blank. requestSmsCode hands sms_id to the view, and requestSmsVerify takes an sms_id
 * together with the typed code.
 */
package com.sysaza.zqsignlibrary.mvp.presenter;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.base.utils.RxLifecycleUtils;
import com.sysaza.zqsignlibrary.mvp.contract.SignContract;
import com.sysaza.zqsignlibrary.mvp.model.entity.SmsEntity;
import com.sysaza.zqsignlibrary.mvp.model.entity.SmsVerifyEntity;
import com.sysaza.zqsignlibrary.mvp.model.entity.SubmitContractEntity;
import com.sysaza.zqsignlibrary.mvp.model.entity.ViewContractEntity;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

/**
 * describe: 合同查看、短信验证与签署提交。
 * The signing service answers every call with "code" and "msg"; code "0" means success.
 */
@ActivityScope
public class SignPresenter extends BasePresenter<SignContract.Model, SignContract.View> {

    /**
     * Success code of the signing service.
     */
    public static final String CODE_SUCCESS = "0";

    /**
     * Dagger builds the presenter from the activity's model and view, which go straight to the
     * base class.
     */
    @Inject
    public SignPresenter(SignContract.Model model, SignContract.View rootView) {
        super(model, rootView);
    }

    //查看合同
    public void requestViewContract(Map<String, String> map) {
        // Uses the chain without loading. Both failure paths call chakanhetongChuCuo, so the view
        // hears of a failed view whether the service refused or the network failed.
        mModel.requestViewContract(map)
                .compose(this.<ViewContractEntity>applySchedulers())
                .subscribe(entity -> {
                    // isSuccess compares text, so a numeric 0 and the string "0" both count as
                    // success.
                    if (isSuccess(entity.getCode())) {
                        mRootView.chakanhetongChuCuoSuccess(entity);
                    } else {
                        mRootView.chakanhetongChuCuo();
                        showError(entity.getMsg(), "查看合同失败");
                    }
                }, throwable -> {
                    mRootView.chakanhetongChuCuo();
                    mRootView.showMessage("查看合同失败，请检查网络");
                });
    }

    //获取短信验证码
    public void requestSmsCode(String no, String zqid, String user_code) {
        // The loading indicator stays up from subscription until this request ends.
        mModel.requestSmsCode(no, zqid, user_code)
                .compose(this.<SmsEntity>applySchedulersWithLoading())
                .subscribe(entity -> {
                    if (isSuccess(entity.getCode())) {
                        // The sms_id reaches the view before the "sent" message is shown.
                        mRootView.requestSmsCodeSuccess(entity.getSms_id());
                        mRootView.showMessage("验证码已发送");
                    } else {
                        showError(entity.getMsg(), "获取验证码失败");
                    }
                }, throwable -> mRootView.showMessage("获取验证码失败，请检查网络"));
    }

    //校验短信验证码：no 为合同编号（路径），sms_code 为用户输入的验证码
    public void requestSmsVerify(String no, String zqid, String user_code, String sms_id, String sms_code) {
        // On success only smsVerifySuccess is called. No message is shown, unlike a failure.
        mModel.requestSmsVerify(no, zqid, user_code, sms_id, sms_code)
                .compose(this.<SmsVerifyEntity>applySchedulersWithLoading())
                .subscribe(entity -> {
                    if (isSuccess(entity.getCode())) {
                        mRootView.smsVerifySuccess();
                    } else {
                        showError(entity.getMsg(), "验证码错误");
                    }
                }, throwable -> mRootView.showMessage("校验验证码失败，请检查网络"));
    }

    //提交合同（签署）
    public void requestSubmitContract(Map<String, String> map) {
        // On success the view gets signSuccess with no payload. The entity is read only for code
        // and msg.
        mModel.requestSubmitContract(map)
                .compose(this.<SubmitContractEntity>applySchedulersWithLoading())
                .subscribe(entity -> {
                    if (isSuccess(entity.getCode())) {
                        mRootView.signSuccess();
                    } else {
                        showError(entity.getMsg(), "签署失败");
                    }
                }, throwable -> mRootView.showMessage("签署失败，请检查网络"));
    }

    /**
     * Trace: Integer 0 becomes "0" and gives true; "00" or " 0" gives false; null gives false
     * instead of becoming the text "null".
     */
    private boolean isSuccess(Object code) {
        return code != null && CODE_SUCCESS.equals(String.valueOf(code));
    }

    /**
     * Only null or "" falls back. A msg of spaces only is shown as it is.
     */
    private void showError(String msg, String fallback) {
        mRootView.showMessage(msg == null || msg.isEmpty() ? fallback : msg);
    }

    /**
     * subscribeOn puts the request on the io scheduler and observeOn moves results to the main
     * thread, so the subscribe lambdas above may touch the view.
     */
    private <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    /**
     * doOnSubscribe sits below subscribeOn, so showLoading runs on the caller's thread at
     * subscription. doFinally calls hideLoading after success, error or disposal, so every
     * showLoading is matched.
     */
    private <T> ObservableTransformer<T, T> applySchedulersWithLoading() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }
}
