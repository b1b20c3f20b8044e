/*
 * Loads one page of a message list for a fragment's view. messageList asks the model for the page,
 * applies the shared RxUtils schedulers with the view, and hands the result to the view's
 * messageList or messageListFailed callback. mAppManager is injected as a field after construction
 * and cleared in onDestroy.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.mvp.contract.InformationListPagerContract;
import com.lanvelix.commonsdk.RxUtils;

import javax.inject.Inject;

@FragmentScope
public class InformationListPagerPresenter extends BasePresenter<InformationListPagerContract.Model, InformationListPagerContract.View> {
    @Inject
    AppManager mAppManager;

    @Inject
    public InformationListPagerPresenter(InformationListPagerContract.Model model, InformationListPagerContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAppManager = null;
    }

    /**
     * Always requests 10 items per page; for newType "a" and pageNumber 3 the model call is
     * messageList("a", 3, 10). An ok bean goes to the view whole, a non-ok one sends bean.msg, and
     * a stream error sends throwable.getMessage(), which can be null for some exceptions.
     */
    public void messageList(String newType, int pageNumber) {
        mModel
                .messageList(newType, pageNumber, 10)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(
                        bean -> {
                            if (bean.isOk()) {
                                mRootView.messageList(bean);
                            } else {
                                mRootView.messageListFailed(bean.msg);
                            }
                        },
                        throwable -> mRootView.messageListFailed(throwable.getMessage()));
    }
}
