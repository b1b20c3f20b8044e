/*
 * Wraps one list of OpenCourseBean entries, the live open courses, behind a plain getter and
 * setter.
 */
package com.pelrirel.trioedu.bean;

import java.util.List;

public class CourseOpenListBean {
    private List<OpenCourseBean> liveOpenCourse;

    public List<OpenCourseBean> getLiveOpenCourse() {
        return liveOpenCourse;
    }

    public void setLiveOpenCourse(List<OpenCourseBean> liveOpenCourse) {
        this.liveOpenCourse = liveOpenCourse;
    }
}
