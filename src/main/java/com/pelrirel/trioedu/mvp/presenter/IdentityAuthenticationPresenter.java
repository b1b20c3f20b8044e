/*
 * Sends authentication and user-info requests for its view. Each public method takes an observable
 * from the model, applies the shared RxUtils schedulers with the view attached, and maps the
 * response onto view callbacks. getAuthentication always reports to the view, either submitSuccess
 * or submitFailed, while loadUserInfo reports only on an ok response. mAppManager arrives by field
 * injection after construction and is cleared in onDestroy.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.mvp.contract.IdentityAuthenticationContract;
import com.telrero.utils.LogUtils;
import com.lanvelix.commonsdk.RxUtils;

import javax.inject.Inject;

@ActivityScope
public class IdentityAuthenticationPresenter extends BasePresenter<IdentityAuthenticationContract.Model, IdentityAuthenticationContract.View> {
    @Inject
    AppManager mAppManager;

    @Inject
    public IdentityAuthenticationPresenter(IdentityAuthenticationContract.Model model, IdentityAuthenticationContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the destroyed presenter keeps no reference to the app
        // manager.
        this.mAppManager = null;
    }

    /**
     * Shows a loading state during the request. A non-ok response passes bean.msg to submitFailed.
     * Stream errors are logged and passed to submitFailed as a readable message.
     */
    public void getAuthentication(String realName, String idNumber) {
        mModel.getAuthentication(realName,idNumber)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(bean -> {
                    if (bean.isOk()){
                        mRootView.submitSuccess();
                    } else {
                        mRootView.submitFailed(bean.msg);
                    }
                }, e -> {LogUtils.e(e.getMessage()); mRootView.submitFailed(RxErrorHandler.convertMessage(e));});
    }

    /**
     * returnUserInfo is called only when isOk() is true; a non-ok response reaches the view not at
     * all, and errors are only logged.
     */
    public void loadUserInfo(int classTypeId){
        mModel.loadUserInfo(classTypeId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(baseBean -> {
                    if (baseBean.isOk()){
                        mRootView.returnUserInfo(baseBean.data);
                    }
                }, throwable -> {LogUtils.e(throwable.getMessage());});
    }
}
