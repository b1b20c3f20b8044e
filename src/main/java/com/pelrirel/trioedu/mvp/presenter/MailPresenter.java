/*
 * Loads the message-center list and changes a message's read or delete flags through the model,
 * then reports each result to the view. Each request passes through
 * RxUtils.applySchedulersWithLoading with the view before subscribing. Ok and non-ok replies go to
 * separate success and failure callbacks, and the injected AppManager is cleared in onDestroy.
 */
package com.pelrirel.trioedu.mvp.presenter;

import android.annotation.SuppressLint;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.mvp.contract.MailContract;
import com.telrero.utils.LogUtils;
import com.lanvelix.commonsdk.RxUtils;

import javax.inject.Inject;

@FragmentScope
public class MailPresenter extends BasePresenter<MailContract.Model, MailContract.View> {

    @Inject
    AppManager mAppManager;

    @Inject
    public MailPresenter(MailContract.Model model, MailContract.View rootView) {
        super(model, rootView);
    }

    @SuppressLint("CheckResult")
    public void requestMessageCenter(int page, int pageSize) {
        // page and pageSize go to the model unchanged. A non-ok reply passes the server msg to the
        // view, and a thrown error passes the exception message.
        mModel.requestMessageCenter(page, pageSize)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(bean -> {
                    if (bean.isOk()) {
                        mRootView.requestMessageCenterSuccess(bean.data);
                    } else {
                        mRootView.requestMessageCenterFailed(bean.msg);
                    }
                }, throwable -> {
                    LogUtils.e("requestOrderDetail===" + throwable.toString());
                    mRootView.requestMessageCenterFailed(throwable.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    public void updateMessageStatus(int msgId, int readFlag, int delFlag, int position) {
        // position is never sent to the model and is only handed back to the view along with
        // delFlag. For example, updateMessageStatus(42, 1, 0, 3) sends (42, 1, 0), and an ok reply
        // calls updateMessageStatusSuccess(3, 0).
        mModel.updateMessageStatus(msgId, readFlag, delFlag)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(bean -> {
                    // Only the reply's ok flag decides which callback runs. A thrown error is
                    // logged, and neither view callback runs.
                    if (bean.isOk()) {
                        mRootView.updateMessageStatusSuccess(position, delFlag);
                    } else {
                        mRootView.updateMessageStatusFailed(bean.msg);
                    }
                }, throwable -> LogUtils.e("requestOrderDetail===" + throwable.toString()));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAppManager = null;
    }
}
