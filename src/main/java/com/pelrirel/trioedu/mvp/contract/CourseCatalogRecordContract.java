/*
 * Declares the record catalog requests. The Model loads a course's passage list, its pay status
 * and its sign protocol, and reports a video's study length. Unlike the catalog, the pay status
 * and study length reach the View still wrapped in BaseBean, so the View receives the wrapper
 * rather than its payload.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.CourseCatalogPassageBean;
import com.pelrirel.trioedu.bean.CourseSignBean;
import com.pelrirel.trioedu.bean.StatusBean;

import io.reactivex.Observable;

import java.util.List;

public interface CourseCatalogRecordContract {

    interface Model extends IModel {

        Observable<BaseBean<List<CourseCatalogPassageBean>>> loadCourseCatalog(int courseId);

        Observable<BaseBean<StatusBean>> loadPayStatus(int courseId);

        Observable<BaseBean<CourseSignBean>> startSignProtocol(int courseId);

        Observable<BaseBean> getVideoStudyLength(String videoId, int userId, int videoDuration);

    }

    interface View extends IBaseView {

        void returnCourseCatalog(List<CourseCatalogPassageBean> catalogList);

        void getVideoStudyLengthSuccess(BaseBean mData);

        void returnPayStatus(BaseBean<StatusBean> result);

    }
}
