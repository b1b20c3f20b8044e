/*
 * Declares a coupon list request filtered by an int type id. The unwrapped list goes to the View's
 * showCouponList, and no failure callback is declared.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.CouponItemBean;

import io.reactivex.Observable;

import java.util.List;

public interface CouponTypeContract {

    interface Model extends IModel {
        Observable<BaseBean<List<CouponItemBean>>> getCouponList(int typeId);
    }

    interface View extends IBaseView {
        void showCouponList(List<CouponItemBean> couponList);
    }
}
