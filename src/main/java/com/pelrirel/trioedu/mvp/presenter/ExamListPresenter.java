/*
 * Loads the question-bank list, and the subjects under one bank, for an exam-list screen and
 * passes the results to the view. Each request comes from the injected model, runs through
 * RxUtils' loading schedulers bound to the view, and ends in a view callback. Both requests send a
 * non-OK response or a request error to the same callback, returnItemBankListfail. The two
 * injected fields are set after construction by the generated code and are cleared in onDestroy.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.http.errorhandler.handler.ErrorHandleSubscriber;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.ExamListBean;
import com.pelrirel.trioedu.bean.SubjectBean;
import com.pelrirel.trioedu.mvp.contract.ExamListContract;
import com.telrero.utils.LogUtils;
import com.lanvelix.commonsdk.RxUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ExamListPresenter extends BasePresenter<ExamListContract.Model, ExamListContract.View> {
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;


    @Inject
    public ExamListPresenter(ExamListContract.Model model, ExamListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取题库信息
     */
    public void getSubjectAcquisition() {
        // The subscriber captures mErrorHandler when this call runs, so the field must already be
        // injected.
        mModel.getSubjectAcquisition()
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<ExamListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<ExamListBean>> baseListBean) {
                        // isOk decides success. On success only the data list goes to the view,
                        // not the wrapper.
                        if (baseListBean.isOk()) {
                            mRootView.returnItemBankListSuccess(baseListBean.data);
                        } else {
                            mRootView.returnItemBankListfail();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so the shared error handler sees the error
                        // before the view is told.
                        super.onError(e);
                        mRootView.returnItemBankListfail();
                    }
                });
    }

    /**
     * 获取题库下的科目列表
     */
    public void getSubject(String bqId,int type) {
        // type is not sent to the model. It is handed back unchanged to getSubjectSuccess, so the
        // view can tell which caller the subjects belong to.
        mModel.getSubject(bqId)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new Consumer<BaseBean<List<SubjectBean>>>() {
                    @Override
                    public void accept(BaseBean<List<SubjectBean>> baseListBean) throws Exception {
                        if (baseListBean.isOk()) {
                            mRootView.getSubjectSuccess(baseListBean.data,type);
                        } else {
                            mRootView.returnItemBankListfail();
                        }
                    }
                }, throwable -> {
                    // This path does not use mErrorHandler. The error is only logged here before
                    // the view is told.
                    LogUtils.e("===============" + throwable.getMessage());
                    mRootView.returnItemBankListfail();
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so any teardown in the base class still sees the injected
        // fields.
        this.mAppManager = null;
        this.mErrorHandler = null;
    }

}
