/*
 * Fetches a list of exam entries from the model and reports the result to an activity-scoped view.
 * getTypeList runs the request through RxUtils.applySchedulersWithLoading with the view. It
 * subscribes with an ErrorHandleSubscriber built on the injected mErrorHandler. Stream errors
 * therefore go to that handler, while a delivered response is split on isOk into a success or a
 * failure callback. Both injected fields are set after construction and cleared by onDestroy, so
 * getTypeList belongs between those two points.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.http.errorhandler.handler.ErrorHandleSubscriber;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.ExamListBean;
import com.pelrirel.trioedu.mvp.contract.QuestionsDetailContract;
import com.lanvelix.commonsdk.RxUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * QuestionsDetailPresenter
 */

@ActivityScope
public class QuestionsDetailPresenter extends BasePresenter<QuestionsDetailContract.Model, QuestionsDetailContract.View> {

    /**
     * Field-injected after the constructor runs, so it is still null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    @Inject
    public QuestionsDetailPresenter(QuestionsDetailContract.Model model, QuestionsDetailContract.View rootView) {
        super(model, rootView);
    }

    public void getTypeList() {
        // Only a response body reaches onNext; transport or parsing errors go to the
        // ErrorHandleSubscriber's handler and produce no view callback here.
        mModel.getTypeList()
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<ExamListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<ExamListBean>> listBaseBean) {
                        // A non-OK body passes only msg to the view; its data is not forwarded.
                        if (listBaseBean.isOk()) {
                            mRootView.getTypeListOk(listBaseBean.data);
                        } else {
                            mRootView.getTypeListFailed(listBaseBean.msg);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so a getTypeList call made after destruction would pass
        // null to ErrorHandleSubscriber.
        this.mAppManager = null;
        this.mErrorHandler = null;
    }

}
