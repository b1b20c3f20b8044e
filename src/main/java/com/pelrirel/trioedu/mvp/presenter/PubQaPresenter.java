/*
 * Loads the user's QA status and the QA tag list and uploads QA images through the model, then
 * hands each result to the view. All three responses are checked with isOk(). Their data goes to a
 * success callback, and a failure goes to a failure callback: with the response msg for the two
 * loaders, and with no argument for uploads.
 */
package com.pelrirel.trioedu.mvp.presenter;

import android.annotation.SuppressLint;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.mvp.contract.PubQaContract;
import com.lanvelix.commonsdk.RxUtils;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class PubQaPresenter extends BasePresenter<PubQaContract.Model, PubQaContract.View> {

    @Inject
    AppManager mAppManager;

    @Inject
    public PubQaPresenter(PubQaContract.Model model, PubQaContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base cleanup runs first, then the app manager reference is dropped, so the presenter is
     * not meant to be used after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAppManager = null;
    }

    /**
     * An OK response passes its data to returnQaStatusSuccess; otherwise the response msg goes to
     * returnQaStatusFailed.
     */
    public void loadQaUserStatus() {
        mModel.loadQaUserStatus()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(qaUserStatus -> {
                    if (qaUserStatus.isOk()) {
                        mRootView.returnQaStatusSuccess(qaUserStatus.data);
                    } else {
                        mRootView.returnQaStatusFailed(qaUserStatus.msg);
                    }
                }, throwable -> throwable.getMessage());
    }

    /**
     * A non-OK response and a stream error both end in returnQaFailed: the first with the server
     * msg, the second with the throwable's message.
     */
    public void loadQaTag() {
        mModel.loadQaTag()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(tagBean -> {
                    if (tagBean.isOk()) {
                        mRootView.returnQaTagSuccess(tagBean.data);
                    } else {
                        mRootView.returnQaFailed(tagBean.msg);
                    }
                }, throwable -> mRootView.returnQaFailed(throwable.getMessage()));
    }

    /**
     * Uses the loading variant of the RxUtils transformer, unlike the two loaders above. A non-OK
     * reply and a stream error both call returnQaPubFailed with nothing to show the user why.
     */
    @SuppressLint("CheckResult")
    public void uploadQaImage(List<MultipartBody.Part> parts) {
        mModel.uploadQaImage(parts)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(bean -> {
                    if (bean.isOk()) {
                        mRootView.returnQaPubSuccess(bean.data);
                    } else {
                        mRootView.returnQaPubFailed();
                    }
                }, throwable -> mRootView.returnQaPubFailed());
    }
}
