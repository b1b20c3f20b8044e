/*
 * Wraps one list of CoursesListNewBean entries in the field courses, exposed through a plain
 * getter and setter.
 */
package com.pelrirel.trioedu.bean;

import java.util.List;

public class CourseListBean {
    private List<CoursesListNewBean> courses;

    public List<CoursesListNewBean> getCourses() {
        return courses;
    }

    public void setCourses(List<CoursesListNewBean> courses) {
        this.courses = courses;
    }
}
