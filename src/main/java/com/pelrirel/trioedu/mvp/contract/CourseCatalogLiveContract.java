/*
 * Declares the live course catalog requests. The Model loads catalog data and record data with the
 * same user, course and course type ids, checks the pay status and starts a sign protocol for a
 * course. The View gets the catalog or record payloads unwrapped, a catalog error signal, and the
 * pay status still wrapped in BaseBean. The sign protocol result has no View callback.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.CourseCatalogLiveBean;
import com.pelrirel.trioedu.bean.CourseDetailLiveBean;
import com.pelrirel.trioedu.bean.CourseSignBean;
import com.pelrirel.trioedu.bean.StatusBean;

import io.reactivex.Observable;

public interface CourseCatalogLiveContract {

    interface Model extends IModel {

        Observable<BaseBean<CourseCatalogLiveBean>> loadCourseCatalogLive(int userId, int courseId,
                                                                          int courseTypeId);

        Observable<BaseBean<CourseDetailLiveBean>> loadCourseRecordLive(int userId, int courseId,
                                                                        int courseTypeId);
        Observable<BaseBean<StatusBean>> loadPayStatus(int courseId);

        Observable<BaseBean<CourseSignBean>> startSignProtocol(int courseId);


    }

    interface View extends IBaseView {

        void returnCourseCatalog(CourseCatalogLiveBean liveBean);

        void returnCourseRecord(CourseDetailLiveBean detailLiveBean);

        void returnCourseCatalogError();

        void returnPayStatus(BaseBean<StatusBean> result);

    }
}
