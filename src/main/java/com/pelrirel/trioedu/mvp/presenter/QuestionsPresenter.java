/*
 * Loads the question bank list for a fragment-scoped view. getItemBankList calls the model's
 * no-argument loadList through RxUtils.applySchedulersWithLoading. It subscribes with an
 * ErrorHandleSubscriber on the injected mErrorHandler, so stream errors go to that handler. A
 * delivered body is split on isOk: on success the view gets the data together with page number 1
 * and a refresh flag of true, and on failure it gets msg. The injected fields are set after
 * construction and nulled by onDestroy.
 */
package com.pelrirel.trioedu.mvp.presenter;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.http.errorhandler.handler.ErrorHandleSubscriber;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.QuestionsBean;
import com.pelrirel.trioedu.mvp.contract.QuestionsContract;
import com.lanvelix.commonsdk.RxUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * QuestionsPresenter
 */

@FragmentScope
public class QuestionsPresenter extends BasePresenter<QuestionsContract.Model, QuestionsContract.View> {

    /**
     * Assigned by the members injector after construction and nulled in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    @Inject
    public QuestionsPresenter(QuestionsContract.Model model, QuestionsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAppManager = null;
        // After this, a getItemBankList call would build its ErrorHandleSubscriber with a null
        // handler.
        this.mErrorHandler = null;
    }

    public void getItemBankList(int pageNo, boolean isReFresh) {
        // loadList takes no arguments, so every call requests the same list.
        mModel.loadList()
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<QuestionsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<QuestionsBean>> listBaseBean) {
                        // Only a delivered body reaches here; errors are routed to mErrorHandler
                        // instead.
                        if (listBaseBean.isOk()) {
                            mRootView.loadListOk(listBaseBean.data,1,true);
                        } else {
                            mRootView.loadListFailed(listBaseBean.msg);
                        }
                    }
                });
    }

}
