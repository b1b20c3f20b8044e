/*
 * Presenter that requests intelligent exercise data and its configuration from the model and
 * reports the results to the view. Each request applies the RxUtils loading transformer bound to
 * mRootView and subscribes with an ErrorHandleSubscriber built on the injected RxErrorHandler. A
 * response whose isOk() holds goes to a success callback, and any other response passes its msg to
 * resWrongListFailed. The two injected fields are set by the generated factory after construction
 * and are cleared again in onDestroy.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.http.errorhandler.handler.ErrorHandleSubscriber;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.IntelligentExerciseBean;
import com.pelrirel.trioedu.bean.IntelligentExerciseConfigBean;
import com.pelrirel.trioedu.mvp.contract.SmartExerciseContract;
import com.lanvelix.commonsdk.RxUtils;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SmartExercisePresenter extends BasePresenter<SmartExerciseContract.Model, SmartExerciseContract.View> {
    /**
     * Passed into every subscriber these requests create, so it has to be set before either
     * request method is called.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    @Inject
    public SmartExercisePresenter(SmartExerciseContract.Model model, SmartExerciseContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are cleared after the base teardown, so requests must be started before
        // onDestroy, since a later subscriber would be built with a null handler.
        this.mAppManager = null;
        this.mErrorHandler = null;
    }

    /**
     * courseId and classId go to the model unchanged, and on success only the response's data list
     * is given to resWrongListSuccess.
     */
    public void getExercise(int courseId, int classId) {
        mModel
                .getExercise(courseId, classId)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<IntelligentExerciseBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<IntelligentExerciseBean>> resBean) {
                        // Stream errors never reach this branch; they go to the
                        // ErrorHandleSubscriber path instead.
                        if (resBean.isOk()) {
                            mRootView.resWrongListSuccess(resBean.data);
                        } else {
                            mRootView.resWrongListFailed(resBean.msg);
                        }
                    }
                });
    }

    /**
     * The two ids are forwarded to the model in the order given. On success the whole BaseBean,
     * not just its data, is passed on, and a failure reuses the resWrongListFailed callback that
     * getExercise also uses.
     */
    public void getExerciseConfig(int subject_id,int category_id) {
        mModel.getExerciseConfig(subject_id,category_id)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<IntelligentExerciseConfigBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<IntelligentExerciseConfigBean> resBean) {
                        if (resBean.isOk()) {
                            mRootView.getExerciseConfigSuccess(resBean);
                        } else {
                            mRootView.resWrongListFailed(resBean.msg);
                        }
                    }
                });
    }
}
