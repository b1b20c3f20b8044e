/*
 * Declares one paged comment request keyed by type, course id and page. Only the outer BaseBean is
 * removed, so the View still receives the BaseListBean page wrapper. No failure callback is
 * declared.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.BaseListBean;
import com.pelrirel.trioedu.bean.CourseCommentBean;

import io.reactivex.Observable;

public interface CourseCommentAllContract {

    interface View extends IBaseView {

        void returnLoadCourseComment(BaseListBean<CourseCommentBean> commentBeanList);

    }

    interface Model extends IModel {

        Observable<BaseBean<BaseListBean<CourseCommentBean>>> loadCourseComment(int type, int courseId,
                                                                                int page);

    }
}
