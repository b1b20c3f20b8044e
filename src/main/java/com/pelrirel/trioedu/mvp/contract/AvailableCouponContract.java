/*
 * Declares a single round trip: the Model fetches the coupon items for a course id given as a
 * String, and the View shows the unwrapped list. No failure callback is declared.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.CouponItemBean;

import io.reactivex.Observable;

import java.util.List;

public interface AvailableCouponContract {
    interface View extends IBaseView{
        void showCourseUserList(List<CouponItemBean> userList);
    }

    interface Model extends IModel{
        Observable<BaseBean<List<CouponItemBean>>> getCourseUse(String courseId);
    }
}
