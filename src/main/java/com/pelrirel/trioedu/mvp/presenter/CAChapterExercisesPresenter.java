/*
 * Loads one page of a list for the chapter exercises screen and hands the outcome to the view.
 * requestList asks the model for the page and runs the stream through the shared
 * scheduler-and-loading helper bound to the view. It then routes the reply to requestListSuccess
 * or requestListFailed. onDestroy releases the injected app manager and error handler after the
 * base teardown.
 */
package com.pelrirel.trioedu.mvp.presenter;

import android.annotation.SuppressLint;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.http.errorhandler.core.RxErrorHandler;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.MyOrderListBean;
import com.pelrirel.trioedu.mvp.contract.CAChapterExercisesContract;
import com.telrero.utils.LogUtils;
import com.lanvelix.commonsdk.RxUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

@FragmentScope
public class CAChapterExercisesPresenter extends BasePresenter<CAChapterExercisesContract.Model, CAChapterExercisesContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    @Inject
    public CAChapterExercisesPresenter(CAChapterExercisesContract.Model model, CAChapterExercisesContract.View rootView) {
        super(model, rootView);
    }


    /**
     * The Disposable returned by subscribe is not kept, which is what the suppression covers.
     */
    @SuppressLint("CheckResult")
    public void requestList(int page, int pageSize, String orderStatus) {
        // The page, page size and status go to the model unchanged, so paging and filtering happen
        // in the model.
        mModel.requestList(page, pageSize, orderStatus)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new Consumer<BaseBean<MyOrderListBean>>() {
                    @Override
                    public void accept(BaseBean<MyOrderListBean> order) throws Exception {
                        // A reply that is not OK reaches the view only as its message text. Errors
                        // thrown by the stream are logged and reported to the view as failures.
                        if (order.isOk()) {
                            // Only the reply's data goes to the view here; the message of a
                            // successful reply is not shown.
                            mRootView.requestListSuccess(order.data);
                        } else {
                            mRootView.requestListFailed(order.msg);
                        }
                    }
                }, throwable -> {
                    LogUtils.e("requestOrderDetail===" + throwable.toString());
                    mRootView.requestListFailed(throwable.getMessage());
                });
    }


    @Override
    public void onDestroy() {
        // Base teardown runs first, and then the two injected references are cleared so the
        // presenter no longer holds them.
        super.onDestroy();
        this.mAppManager = null;
        this.mErrorHandler = null;
    }
}
