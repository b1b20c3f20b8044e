/*
 * Loads one page through the model's two-argument loadQaReplies and reports the outcome to the
 * view, either as success with the response data or as failure with a message. The AppManager
 * field is filled after construction and cleared in onDestroy.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.mvp.contract.QaMailContract;
import com.lanvelix.commonsdk.RxUtils;

import javax.inject.Inject;

@FragmentScope
public class QaMailPresenter extends BasePresenter<QaMailContract.Model, QaMailContract.View> {
    @Inject
    AppManager mAppManager;

    @Inject
    public QaMailPresenter(QaMailContract.Model model, QaMailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and drops the AppManager reference, so any later read of
        // mAppManager sees null.
        this.mAppManager = null;
    }

    public void loadQaReplies(int pageNum, int pageSize) {
        mModel.loadQaReplies(pageNum, pageSize).compose(RxUtils.applySchedulers(mRootView)).subscribe(listBean -> {
            // A response that is not ok and a stream error both end in returnLoadQaRepliesFailed,
            // with the response's msg or the error's message.
            if (listBean.isOk()) {
                mRootView.returnLoadQaRepliesSuccess(listBean.data);
            } else {
                mRootView.returnLoadQaRepliesFailed(listBean.msg);
            }
        }, throwable -> mRootView.returnLoadQaRepliesFailed(throwable.getMessage()));

    }
}
