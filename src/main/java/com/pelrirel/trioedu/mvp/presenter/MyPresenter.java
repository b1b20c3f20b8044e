/*
 * Fragment-scoped presenter for fetching user info, logging out and uploading a head image. Each
 * method sends one request from the model through RxUtils.applySchedulersWithLoading bound to the
 * view. It then turns the BaseBean reply into a success or failure callback on mRootView.
 * Transport errors are logged and reported with the throwable's toString, and loginOut tells the
 * view to log out whatever happens.
 */
package com.pelrirel.trioedu.mvp.presenter;

import android.annotation.SuppressLint;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.UploadImageBean;
import com.pelrirel.trioedu.bean.UserInfoBean;
import com.pelrirel.trioedu.mvp.contract.MyContract;
import com.telrero.utils.LogUtils;
import com.lanvelix.commonsdk.RxUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@FragmentScope
public class MyPresenter extends BasePresenter<MyContract.Model, MyContract.View> {
    @Inject
    AppManager mAppManager;

    @Inject
    public MyPresenter(MyContract.Model model, MyContract.View rootView) {
        super(model, rootView);
    }

    @SuppressLint("CheckResult")
    public void getUserInfo() {
        // Server replies that are not ok go to the failure callback with their message. Transport
        // errors are logged and also go to the failure callback.
        mModel.getUserInfo().compose(RxUtils.applySchedulersWithLoading(mRootView)).subscribe(new Consumer<BaseBean<UserInfoBean>>() {
            @Override
            public void accept(BaseBean<UserInfoBean> userInfoBean) throws Exception {
                if (userInfoBean.isOk()) {
                    mRootView.getUserInfoSuccess(userInfoBean.data);
                } else {
                    mRootView.getUserInfoFailed(userInfoBean.msg);
                }
            }
        }, throwable -> {
            // toString gives the exception class name plus its message, for example
            // "java.net.SocketTimeoutException: timeout", and the failure callback receives that
            // full text.
            LogUtils.e("getUserInfo===" + throwable.toString());
            mRootView.getUserInfoFailed(throwable.toString());
        });
    }

    @SuppressLint("CheckResult")
    public void loginOut() {
        mModel.loginOut().compose(RxUtils.applySchedulersWithLoading(mRootView)).subscribe(baseBean -> {
            // The view logs out before the reply is checked, so a rejected reply only adds a log
            // line.
            mRootView.loginOut();
            if (!baseBean.isOk()) {
                LogUtils.e("=============" + baseBean.msg);
            }
        }, throwable -> {
            // A failed request still logs the user out locally, so the local logout never depends
            // on the server succeeding.
            mRootView.loginOut();
            LogUtils.e("loginOut===" + throwable.toString());
        });
    }

    /**
     * Same outcome split as getUserInfo: data on success, message on rejection, log and failure
     * callback on thrown errors.
     */
    @SuppressLint("CheckResult")
    public void uploadHeadImage(MultipartBody.Part part) {
        mModel.uploadHeadImage(part).compose(RxUtils.applySchedulersWithLoading(mRootView)).subscribe(new Consumer<BaseBean<UploadImageBean>>() {
            @Override
            public void accept(BaseBean<UploadImageBean> uploadImageBean) throws Exception {
                if (uploadImageBean.isOk()) {
                    mRootView.uploadImageSuccess(uploadImageBean.data);
                } else {
                    mRootView.uploadImageFailed(uploadImageBean.msg);
                }
            }
        }, throwable -> {
            LogUtils.e("uploadHeadImage===" + throwable.toString());
            // Sends toString rather than getMessage, so the class name appears here, unlike in
            // MySetPresenter.uploadHeadImage.
            mRootView.uploadImageFailed(throwable.toString());
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base cleanup so nothing keeps the AppManager through this destroyed
        // presenter.
        this.mAppManager = null;
    }
}
