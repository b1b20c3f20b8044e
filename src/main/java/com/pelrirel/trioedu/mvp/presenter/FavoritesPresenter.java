/*
 * Loads question types, a book record and the wrong-answer list for a favorites screen, all keyed
 * by a question-bank id, and passes the results to the view. Each request runs through RxUtils'
 * loading schedulers bound to the view. The three requests use different success tests and error
 * paths. getRequestQuestionType and getBook need code equal to 1. getErrorBook uses isOk and sends
 * request errors to the injected error handler. Any non-success result calls the shared
 * returnRequestQuestionListfail.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.ActivityScope;
import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.http.errorhandler.handler.ErrorHandleSubscriber;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.ErrorBookBean;
import com.pelrirel.trioedu.bean.QuestionTypeBean;
import com.pelrirel.trioedu.mvp.contract.FavoritesContract;
import com.telrero.utils.LogUtils;
import com.lanvelix.commonsdk.RxUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FavoritesPresenter extends BasePresenter<FavoritesContract.Model, FavoritesContract.View> {
    /**
     * Read when getErrorBook builds its subscriber, so it must be injected before that call.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;


    @Inject
    public FavoritesPresenter(FavoritesContract.Model model, FavoritesContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取题目类型数据
     */
    public void getRequestQuestionType(int tiKuId) {
        // Success needs code equal to 1, and then only the data list reaches the view.
        mModel.RequestQuestionType(tiKuId)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new Consumer<BaseBean<List<QuestionTypeBean>>>() {
                    @Override
                    public void accept(BaseBean<List<QuestionTypeBean>> baseListBean) throws Exception {
                        if (1 == baseListBean.code) {
                            mRootView.returnRequestQuestionList(baseListBean.data);
                        } else {
                            mRootView.returnRequestQuestionListfail();
                        }

                    }
                }, throwable -> LogUtils.e("===============" + throwable.getMessage()));
    }

    /**
     * Loads the book for a question bank and subject. Success needs code equal to 1. It passes the
     * whole BaseBean, not just its data, to getBookSuccess. A non-1 code or a request error both
     * call returnRequestQuestionListfail, the same callback the question-type request uses.
     */
    public void getBook(int tikuId, int subjectId) {
        mModel.getBook(tikuId, subjectId)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new Consumer<BaseBean<QuestionTypeBean>>() {
                    @Override
                    public void accept(BaseBean<QuestionTypeBean> baseListBean) throws Exception {
                        if (1 == baseListBean.code) {
                            mRootView.getBookSuccess(baseListBean);
                        } else {
                            mRootView.returnRequestQuestionListfail();
                        }

                    }
                }, throwable -> {
                    LogUtils.e("===============" + throwable.getMessage());
                    mRootView.returnRequestQuestionListfail();
                });
    }


    /**
     * 获取错题列表
     */
    public void getErrorBook(int tikuId, int subjectId) {
        mModel.getErrorBook(tikuId, subjectId)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<ErrorBookBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<ErrorBookBean>> baseListBean) {
                        // Unlike the two requests above, success here is judged by isOk rather
                        // than by code 1.
                        if (baseListBean.isOk()) {
                            mRootView.getErrorBookSuccess(baseListBean.data);
                        } else {
                            mRootView.returnRequestQuestionListfail();
                        }
                    }

                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAppManager = null;
        // Both fields are nulled after super.onDestroy. getErrorBook called after this would build
        // its subscriber with a null handler.
        this.mErrorHandler = null;
    }

}
