/*
 * Sends a password change request and acts on the reply. changePwd runs the model's request
 * through the shared loading helper. On success it shows the reply message and closes the current
 * activity. A reply with code 10008 goes to errorOldPwd, and any other reply has its message
 * shown.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.mvp.contract.ChangePasswordContract;
import com.telrero.utils.LogUtils;
import com.lanvelix.commonsdk.RxUtils;

import javax.inject.Inject;

@ActivityScope
public class ChangePasswordPresenter extends BasePresenter<ChangePasswordContract.Model, ChangePasswordContract.View> {
    @Inject
    AppManager mAppManager;


    @Inject
    public ChangePasswordPresenter(ChangePasswordContract.Model model, ChangePasswordContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAppManager = null;
    }

    /**
     * 修改密码
     * @param oldPwd  老密码
     * @param newPwd 新密码
     */
    public void changePwd(String oldPwd, String newPwd){
        mModel.changePwd(oldPwd,newPwd)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(baseBean -> {
                    if(baseBean.isOk()){
                        mRootView.showMessage(baseBean.msg);
                        // The activity closed is whichever one the app manager reports as current
                        // when the reply arrives. This needs mAppManager to be injected and not
                        // yet cleared by onDestroy.
                        mAppManager.getCurrentActivity().finish();
                    }else if(10008 == baseBean.code){
                        mRootView.errorOldPwd(baseBean.msg);
                    }else {
                        mRootView.showMessage(baseBean.msg);
                    }

         }, e -> {
                    LogUtils.e(e.getMessage());
                    // A throwable without a message falls back to toString, so the view always
                    // gets some text.
                    mRootView.showMessage(e.getMessage() != null ? e.getMessage() : e.toString());
                });
    }

}
