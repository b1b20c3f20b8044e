/*
 * Cancels an order and pages through the order list, each via an Observable of BaseBean, with a
 * success and a String failure callback for both.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.MyOrderListBean;

import io.reactivex.Observable;

public interface MyOrderListContract {
    interface Model extends IModel {
        /**
         * Uses the raw BaseBean type, so no payload type is checked, and the matching success
         * callback takes no argument.
         */
        Observable<BaseBean> sendCancelOrder(String orderId);
        Observable<BaseBean<MyOrderListBean>> requestMyOrderList(int startPage, int pagerSize, String tagId);
    }

    interface View extends IBaseView {
        void sendCancelOrderSuccess();
        void sendCancelOrderFailed(String m);
        void requestMyOrderListSuccess(MyOrderListBean myOrderListBean);
        void requestMyOrderListFailed(String m);
    }
}
