/*
 * Runs two model queries for the view, each subscribed through RxUtils.applySchedulers(mRootView).
 * The AppManager field is set after construction and cleared in onDestroy.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.mvp.contract.QaMainContract;
import com.lanvelix.commonsdk.RxUtils;

import javax.inject.Inject;

@FragmentScope
public class QaMainPresenter extends BasePresenter<QaMainContract.Model, QaMainContract.View> {
    @Inject
    AppManager mAppManager;

    @Inject
    public QaMainPresenter(QaMainContract.Model model, QaMainContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAppManager = null;
    }

    public void loadLabelRecommend() {
        mModel.loadLabelRecommend().compose(RxUtils.applySchedulers(mRootView)).subscribe(listBean -> {
            // Only an ok response reaches the view; a response that is not ok, or a stream error,
            // leaves the view untouched.
            if (listBean.isOk())
                mRootView.returnLoadLabelRecommend(listBean.data);
        }, e -> e.getMessage());
    }

    public void loadSearchResult(int page, int pageSize, String result) {
        mModel.loadSearchResult(page, pageSize, result).compose(RxUtils.applySchedulers(mRootView)).subscribe(searchResult -> {
            if (searchResult.isOk()) {
                // Null data fails on any page, while an empty list fails only on page 1. For
                // example, page 1 with 0 items calls returnLoadSearchFailed, but page 3 with 0
                // items still calls returnLoadSearchSuccess with the empty list. A response that
                // is not ok calls neither method.
                if (searchResult.data.getData() == null)
                    mRootView.returnLoadSearchFailed();
                else if (1 == searchResult.data.getPageNum() && searchResult.data.getData().size() == 0)
                    mRootView.returnLoadSearchFailed();
                else
                    mRootView.returnLoadSearchSuccess(searchResult.data);
            }
        }, e -> {
            // Any stream error is reported as the same failure as an empty first page, with no
            // message passed on.
            mRootView.returnLoadSearchFailed();
        });
    }
}
