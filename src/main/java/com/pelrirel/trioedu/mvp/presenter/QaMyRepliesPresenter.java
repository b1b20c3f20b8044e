/*
 * Loads one page of replies through the model's three-argument loadQaReplies with the fixed third
 * argument "1", then sends the view either the data or a failure message. The AppManager field is
 * set after construction and cleared in onDestroy.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.mvp.contract.QaMyRepliesContract;
import com.lanvelix.commonsdk.RxUtils;

import javax.inject.Inject;

@FragmentScope
public class QaMyRepliesPresenter extends BasePresenter<QaMyRepliesContract.Model, QaMyRepliesContract.View> {
    @Inject
    AppManager mAppManager;

    @Inject
    public QaMyRepliesPresenter(QaMyRepliesContract.Model model, QaMyRepliesContract.View rootView) {
        super(model, rootView);
    }

    public void loadQaReplies(int pageNum, int pageSize) {
        // The literal "1" is the only difference from QaMyEmptyPresenter's call, which passes "0".
        // A response that is not ok sends its msg, and a stream error sends its message.
        mModel.loadQaReplies(pageNum, pageSize, "1").compose(RxUtils.applySchedulers(mRootView)).subscribe(listBean -> {
            if (listBean.isOk()) {
                mRootView.returnLoadQaRepliesSuccess(listBean.data);
            } else {
                mRootView.returnLoadQaRepliesFailed(listBean.msg);
            }
        }, throwable -> mRootView.returnLoadQaRepliesFailed(throwable.getMessage()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown, so mAppManager is null from here on.
        this.mAppManager = null;
    }
}
