/*
 * Presenter for an answer screen that sends four requests through the model and reports the
 * results to the view. Each request is wrapped with RxUtils schedulers: the item-bank list uses
 * the plain variant and the other three use the loading variant. Each is subscribed with an
 * ErrorHandleSubscriber that routes errors to the injected RxErrorHandler, and most check the
 * response's isOk() before calling the view. The AppManager and error handler are field-injected
 * after construction, and onDestroy clears them along with the activity reference.
 */
package com.pelrirel.trioedu.mvp.presenter;

import android.app.Activity;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.http.errorhandler.handler.ErrorHandleSubscriber;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.ItemBankBean;
import com.pelrirel.trioedu.bean.RemainingTimeBean;
import com.pelrirel.trioedu.mvp.contract.AnswerMainContract;
import com.lanvelix.commonsdk.RxUtils;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class AnswerMainPresenter extends BasePresenter<AnswerMainContract.Model, AnswerMainContract.View> {

    @Inject
    AppManager mAppManager;
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Captured from AppManager's current activity when the presenter object is created, before any
     * injection happens, and cleared in onDestroy.
     */
    private Activity mActivity = AppManager.getAppManager().getCurrentActivity();

    @Inject
    public AnswerMainPresenter(AnswerMainContract.Model model, AnswerMainContract.View rootView) {
        super(model, rootView);
    }

    public void getItemBankList() {
        mModel.getItemBankList()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<ItemBankBean>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseBean<List<ItemBankBean>> bean) {
                        if (bean.isOk()) {
                            mRootView.returnItemBankListSuccess(bean.data);
                        } else {
                            mRootView.returnItemBankListfail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the injected error handler before
                        // the view is told.
                        super.onError(t);
                        mRootView.returnItemBankListfail();
                    }
                });
    }

    public void loadLatestStatus(int bankId) {
        // Unlike getItemBankList, a stream error here reaches only the error handler;
        // returnLatestStatusFailed fires only for a response whose isOk() is false.
        mModel.loadLatestStatus(bankId).compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<String>> bean) {
                        if (bean.isOk()) {
                            mRootView.returnLatestStatusSuccess(bean.data);
                        } else {
                            mRootView.returnLatestStatusFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void getRemainingTime(int categoryId) {
        mModel.getRemainingTime(categoryId).compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<RemainingTimeBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseBean<RemainingTimeBean> bean) {
                        // A response that is not ok is dropped without any view callback.
                        if (!bean.isOk()) return;
                        mRootView.RemainingTimeSuccess(bean.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void setStorageTime(int categoryId) {
        mModel.setStorageTime(categoryId).compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {

                    // The response body is not read; only errors are handled, through the error
                    // handler.
                    @Override
                    public void onNext(BaseBean bean) {
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields and the activity are nulled after super.onDestroy, so this presenter
        // no longer holds the app manager, the activity or the error handler.
        this.mAppManager = null;
        this.mActivity = null;
        this.mErrorHandler = null;
    }
}
