/*
 * A fragment-scoped presenter that loads one page of QA replies through the model and passes the
 * page data to the view on success. A non-OK response's msg and a stream error's message both go
 * to returnLoadQaRepliesFailed. onDestroy clears the injected app manager.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.mvp.contract.QaHeatContract;
import com.lanvelix.commonsdk.RxUtils;

import javax.inject.Inject;

@FragmentScope
public class QaHeatPresenter extends BasePresenter<QaHeatContract.Model, QaHeatContract.View> {

    @Inject
    AppManager mAppManager;

    @Inject
    public QaHeatPresenter(QaHeatContract.Model model, QaHeatContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAppManager = null;
    }

    /**
     * pageNum and pageSize pass to the model unchanged, with no range check here.
     */
    public void loadQaReplies(int pageNum, int pageSize){
        mModel.loadQaReplies(pageNum, pageSize)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(listBean -> {
                    if (listBean.isOk()){
                        mRootView.returnLoadQaRepliesSuccess(listBean.data);
                    } else {
                        mRootView.returnLoadQaRepliesFailed(listBean.msg);
                    }
        }, throwable -> {
            mRootView.returnLoadQaRepliesFailed(throwable.getMessage());
                });
    }
}
