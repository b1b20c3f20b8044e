/*
 * Loads the exercise list for one question bank and subject and hands the result to the view. An
 * ok response passes its data list to the view, and any other response triggers a failure callback
 * with no arguments. Stream errors go to an ErrorHandleSubscriber built with the injected error
 * handler, so getExerciseList relies on field injection having run first. onDestroy drops both
 * injected references.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.http.errorhandler.handler.ErrorHandleSubscriber;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.QuestionBankExerciseListBean;
import com.pelrirel.trioedu.mvp.contract.QuestionBankExerciseListContract;
import com.lanvelix.commonsdk.RxUtils;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class QuestionBankExerciseListPresenter extends BasePresenter<QuestionBankExerciseListContract.Model, QuestionBankExerciseListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;


    @Inject
    public QuestionBankExerciseListPresenter(QuestionBankExerciseListContract.Model model, QuestionBankExerciseListContract.View rootView) {
        super(model, rootView);
    }
    /**
     * tikuId and subjectId reach the model unchanged.
     */
    public void getExerciseList(int tikuId,int subjectId){
        mModel.getExerciseList(tikuId,subjectId)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<QuestionBankExerciseListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<QuestionBankExerciseListBean>> bean) {
                        if (bean.isOk()){
                            // Only bean.data reaches the view, and an empty list still counts as
                            // success.
                            mRootView.getExerciseListSuccess(bean.data);
                        }else {
                            // No message or code is passed, so the view cannot tell why the
                            // request failed.
                            mRootView.getExerciseListFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only the base handler runs, and the view gets no failure callback for
                        // stream errors from here.
                        super.onError(t);
                    }
                });

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the base teardown still sees both fields, and clears them
        // afterwards.
        this.mAppManager = null;
        this.mErrorHandler = null;
    }
}
