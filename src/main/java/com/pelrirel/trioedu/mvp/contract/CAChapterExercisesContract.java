/*
 * Declares a paged list request keyed by order type, page and course id. Its MyOrderListBean
 * result reaches the View either as data or as a failure message.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.MyOrderListBean;

import io.reactivex.Observable;

public interface CAChapterExercisesContract {
    interface View extends IBaseView{
        void requestListSuccess(MyOrderListBean result);

        void requestListFailed(String msg);
    }

    interface Model extends IModel {

        Observable<BaseBean<MyOrderListBean>> requestList(int orderType, int page, String courseId);
    }
}
