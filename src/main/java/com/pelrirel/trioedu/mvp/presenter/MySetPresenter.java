/*
 * Activity-scoped presenter with three requests: bindingWeChatUserByUserId with an openId,
 * updateUserInfo with name, identity id, nickname and sex, and uploadHeadImage. Each sends its
 * model call through RxUtils.applySchedulersWithLoading bound to the view. The reply's isOk then
 * picks the success or failure callback on mRootView. Thrown errors are logged with toString but
 * reported to the view with getMessage.
 */
package com.pelrirel.trioedu.mvp.presenter;

import android.annotation.SuppressLint;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.UploadImageBean;
import com.pelrirel.trioedu.mvp.contract.MySetContract;
import com.telrero.utils.LogUtils;
import com.lanvelix.commonsdk.RxUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class MySetPresenter extends BasePresenter<MySetContract.Model, MySetContract.View> {
    @Inject
    AppManager mAppManager;

    @Inject
    public MySetPresenter(MySetContract.Model model, MySetContract.View rootView) {
        super(model, rootView);
    }

    @SuppressLint("CheckResult")
    public void bindingWeChatUserByUserId(String openId) {
        // An ok reply calls the success callback, and any other reply passes its message to the
        // failure callback. Thrown errors are logged and their message goes to the failure callback.
        mModel.bindingWeChatUserByUserId(openId).compose(RxUtils.applySchedulersWithLoading(mRootView)).subscribe(baseBean -> {
            if (baseBean.isOk()) {
                mRootView.boundWeChatSuccess();
            } else {
                mRootView.boundWeChatFailed(baseBean.msg);
            }
        }, throwable -> {
            LogUtils.e("bindingWeChatUserByUserId===" + throwable.toString());
            // getMessage returns null for an exception built without a message, so the failure
            // callback can receive null here.
            mRootView.boundWeChatFailed(throwable.getMessage());
        });
    }

    @SuppressLint("CheckResult")
    public void updateUserInfo(String realName, String identityId, String nikeName, String sex) {
        // The four strings go to the model exactly as given; nothing here checks them for null or
        // empty values.
        mModel.updateUserInfo(realName, identityId, nikeName, sex).compose(RxUtils.applySchedulersWithLoading(mRootView)).subscribe(baseBean -> {
            if (baseBean.isOk()) {
                // The success callback carries no data, so the view gets no copy of the saved
                // values from this presenter.
                mRootView.updateUserInfoSuccess();
            } else {
                mRootView.updateUserInfoFailed(baseBean.msg);
            }
        }, throwable -> {
            LogUtils.e("updateUserInfo===" + throwable.toString());
            // The view gets getMessage, while the log line above keeps the full toString with the
            // class name.
            mRootView.updateUserInfoFailed(throwable.getMessage());
        });
    }

    /**
     * Reports data on success and the message on a rejected reply. A network error is logged,
     * and its message goes to the failure callback.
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
            // Passes getMessage where MyPresenter.uploadHeadImage passes toString, so the same
            // failure can read differently on the two screens.
            mRootView.uploadImageFailed(throwable.getMessage());
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter stops referring to the AppManager.
        this.mAppManager = null;
    }
}
