/*
 * A fragment-scoped presenter for an order list. requestMyOrderList fetches one page of orders
 * filtered by status, and sendCancelOrder cancels an order by its id. Both requests pass through
 * RxUtils.applySchedulersWithLoading(mRootView). In both, isOk leads to a success callback, while
 * anything else, including a thrown error, leads to a failed callback with a message.
 */
package com.pelrirel.trioedu.mvp.presenter;

import android.annotation.SuppressLint;

import com.pelrirel.base.di.scope.FragmentScope;
import com.pelrirel.base.integration.AppManager;
import com.pelrirel.base.mvp.BasePresenter;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.MyOrderListBean;
import com.pelrirel.trioedu.mvp.contract.MyOrderListContract;
import com.telrero.utils.LogUtils;
import com.lanvelix.commonsdk.RxUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * @Description: 订单列表Presenter
 */
@FragmentScope
public class MyOrderListPresenter extends BasePresenter<MyOrderListContract.Model, MyOrderListContract.View> {
    @Inject
    AppManager mAppManager;

    @Inject
    public MyOrderListPresenter(MyOrderListContract.Model model, MyOrderListContract.View rootView) {
        super(model, rootView);
    }

    @SuppressLint("CheckResult")
    public void requestMyOrderList(int page, int pageSize, String orderStatus) {
        // The Disposable is dropped, so a request still in flight cannot be cancelled from here.
        mModel.requestMyOrderList(page, pageSize, orderStatus).compose(RxUtils.applySchedulersWithLoading(mRootView)).subscribe(new Consumer<BaseBean<MyOrderListBean>>() {
            @Override
            public void accept(BaseBean<MyOrderListBean> order) throws Exception {
                if (order.isOk()) {
                    mRootView.requestMyOrderListSuccess(order.data);
                } else {
                    mRootView.requestMyOrderListFailed(order.msg);
                }
            }
        }, throwable -> {
            LogUtils.e("requestOrderDetail===" + throwable.toString());
            // getMessage may return null, so requestMyOrderListFailed can receive null instead of
            // text.
            mRootView.requestMyOrderListFailed(throwable.getMessage());
        });

    }

    /**
     * A successful cancel notifies the view with no data, and a failed one passes the server's
     * msg. Thrown errors are logged and their message also goes to the view.
     */
    @SuppressLint("CheckResult")
    public void sendCancelOrder(String orderId) {
        // The raw BaseBean type is enough here, because only isOk and msg are read and data is
        // ignored.
        mModel.sendCancelOrder(orderId).compose(RxUtils.applySchedulersWithLoading(mRootView)).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean order) throws Exception {
                if (order.isOk()) {
                    mRootView.sendCancelOrderSuccess();
                } else {
                    mRootView.sendCancelOrderFailed(order.msg);
                }
            }
        }, throwable -> {
            LogUtils.e("requestOrderDetail===" + throwable.toString());
            mRootView.sendCancelOrderFailed(throwable.getMessage());
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so callbacks that arrive later must not use
        // mAppManager.
        this.mAppManager = null;
    }
}
