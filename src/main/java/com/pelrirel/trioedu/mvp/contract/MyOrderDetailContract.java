/*
 * Declares three order requests, each an Observable of a BaseBean-wrapped result, and success and
 * String failure callbacks for the first two. getCourseUse returns a CouponItemBean list, but the
 * View has no list-taking callback, only the showCouponOrNot boolean.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.AdvanceOrderBean;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.CouponItemBean;
import com.pelrirel.trioedu.bean.MyOrderDetailBean;

import io.reactivex.Observable;

import java.util.List;

public interface MyOrderDetailContract {
    interface Model extends IModel {
        /**
         * type is an int here, while requestOrderDetail takes its type as a String.
         */
        Observable<BaseBean<AdvanceOrderBean>> sendRequestYuOrder(int type, String couponId, String orderId);
        Observable<BaseBean<MyOrderDetailBean>> requestOrderDetail(String orderId, String type);
        Observable<BaseBean<List<CouponItemBean>>> getCourseUse(String courseId);

    }

    interface View extends IBaseView {
        void sendRequestYuOrderSuccess(AdvanceOrderBean body);
        void sendRequestYuOrderFailed(String m);
        void requestOrderDetailSuccess(MyOrderDetailBean myOrderDetailBean);
        void requestOrderDetailFailed(String m);

        void showCouponOrNot(boolean showCoupon);
    }
}
