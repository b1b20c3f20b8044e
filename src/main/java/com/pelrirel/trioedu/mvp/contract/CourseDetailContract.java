/*
 * Declares the course detail requests: general detail by course id, record info with a page size,
 * and live info keyed by a String tab index, plus sign protocol and payment callback calls. Each
 * typed payload has an unwrapped View callback. The payment callback returns a raw BaseBean and
 * has none.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.CourseDetailBean;
import com.pelrirel.trioedu.bean.CourseDetailLiveBean;
import com.pelrirel.trioedu.bean.CourseDetailRecordBean;
import com.pelrirel.trioedu.bean.CourseSignBean;

import io.reactivex.Observable;

public interface CourseDetailContract {
    interface View extends IBaseView{

        void returnCourseDetail(CourseDetailBean data);
        void returnRecordInfo(CourseDetailRecordBean mData);
        void returnLiveInfo(CourseDetailLiveBean mData);
        void returnSignProtocol(CourseSignBean data);
    }

    interface Model extends IModel{
        Observable<BaseBean<CourseDetailBean>> loadCourseDetailInfo(int courseId);
        Observable<BaseBean<CourseDetailRecordBean>> loadCourseRecordInfo(int courseId, int pageSize);
        Observable<BaseBean<CourseDetailLiveBean>> loadCourseLiveInfo(String tabIndex, int courseId);



        Observable<BaseBean<CourseSignBean>> startSignProtocol(int userId);
        Observable<BaseBean> onZqSuccessCallback(String outTradeNo, String tag_ch);
    }
}
