/*
 * Loads one page of replies through the model's three-argument loadQaReplies with the fixed third
 * argument "0", then sends the view either the data or a failure message. The AppManager field is
 * set after construction and cleared in onDestroy.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.mvp.contract.QaMyEmptyContract;
import com.lanvelix.commonsdk.RxUtils;

import javax.inject.Inject;

@FragmentScope
public class QaMyEmptyPresenter extends BasePresenter<QaMyEmptyContract.Model, QaMyEmptyContract.View> {
    @Inject
    AppManager mAppManager;

    @Inject
    public QaMyEmptyPresenter(QaMyEmptyContract.Model model, QaMyEmptyContract.View rootView) {
        super(model, rootView);
    }

    public void loadQaReplies(int pageNum, int pageSize) {
        // The literal "0" is the only difference from QaMyRepliesPresenter's call, which passes
        // "1". A response that is not ok sends its msg, and a stream error sends its message.
        mModel.loadQaReplies(pageNum, pageSize, "0").compose(RxUtils.applySchedulers(mRootView)).subscribe(listBean -> {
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
