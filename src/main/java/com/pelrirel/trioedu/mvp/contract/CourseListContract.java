/*
 * Declares two list requests: courses by a String type id, and open courses with no argument.
 * Their wrapper types, CourseListBean and CourseOpenListBean, differ from the List types the View
 * shows. The list items therefore have to be taken out of each bean before display.
 */
package com.pelrirel.trioedu.mvp.contract;

import com.pelrirel.base.mvp.IBaseView;
import com.pelrirel.base.mvp.IModel;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.CourseListBean;
import com.pelrirel.trioedu.bean.CourseOpenListBean;
import com.pelrirel.trioedu.bean.CoursesListNewBean;
import com.pelrirel.trioedu.bean.OpenCourseBean;

import io.reactivex.Observable;

import java.util.List;

public interface CourseListContract {


    interface Model extends IModel {
        Observable<BaseBean<CourseListBean>> getCourseList(String typeId);

        Observable<BaseBean<CourseOpenListBean>> getOpenCourseList();

    }

    interface View extends IBaseView {

        void showCourseList(List<CoursesListNewBean>listNewBeans);

        void showOpenCourseList(List<OpenCourseBean>openCourseBeans);

    }
}
