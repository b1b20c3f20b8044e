/*
 * Groups three requests: sign protocol, payment callback and pay status. The View receives the
 * unwrapped sign bean, a learn signal without a payload, and the pay status still wrapped in
 * BaseBean.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.CourseSignBean;
import com.pelrirel.trioedu.bean.StatusBean;

import io.reactivex.Observable;

public interface CourseCommentContract {
        interface View extends IBaseView{

                void returnCourseSignBean(CourseSignBean data);

                void returnStatusLearn();

                void returnPayStatus(BaseBean<StatusBean> status);

        }

        interface Model extends IModel{
                Observable<BaseBean<CourseSignBean>> startSignProtocol(int userId);

                /**
                 * Sends an out-trade number and a payment data string. The result is an untyped
                 * BaseBean with no matching View callback.
                 */
                Observable<BaseBean> onZqSuccessCallback(String outTradeNo, String payData);
                Observable<BaseBean<StatusBean>> loadPayStatus(int courseId);

        }
}
