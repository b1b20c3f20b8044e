/*
 * Declares one request for a course's intro by course id. The unwrapped CourseDetailIntroBean goes
 * to returnCourseIntro, and no failure callback is declared.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.CourseDetailIntroBean;

import io.reactivex.Observable;

public interface CourseIntroContract {

    interface Model extends IModel {

        Observable<BaseBean<CourseDetailIntroBean>> loadCourseIntro(int courseId);

    }

    interface View extends IBaseView {

        void returnCourseIntro(CourseDetailIntroBean introBean);

    }
}
