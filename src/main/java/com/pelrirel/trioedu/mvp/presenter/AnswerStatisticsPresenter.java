/*
 * Presenter that loads statistics for a question id and passes them to the view. loadData runs the
 * model's request with the RxUtils loading schedulers and subscribes with an ErrorHandleSubscriber
 * bound to the injected error handler. onDestroy clears both injected fields after the base
 * cleanup.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.http.errorhandler.handler.ErrorHandleSubscriber;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.bean.AnswerStatisticsBean;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.mvp.contract.AnswerStatisticsContract;
import com.lanvelix.commonsdk.RxUtils;

import javax.inject.Inject;

@FragmentScope
public class AnswerStatisticsPresenter extends BasePresenter<AnswerStatisticsContract.Model, AnswerStatisticsContract.View> {
    @Inject
    AppManager mAppManager;
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public AnswerStatisticsPresenter(AnswerStatisticsContract.Model model, AnswerStatisticsContract.View rootView) {
        super(model, rootView);
    }

    public void loadData(String questionId) {
        mModel.loadData(questionId).compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<AnswerStatisticsBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseBean<AnswerStatisticsBean> bean) {
                        // A not-ok response and an ok response with null data both go to
                        // loadFailed with the response's msg; stream errors reach only the error
                        // handler.
                        if (bean.isOk() && bean.data != null) {
                            mRootView.loadSuccess(bean.data);
                        } else {
                            mRootView.loadFailed(bean.msg);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAppManager = null;
        this.mErrorHandler = null;
    }
}
