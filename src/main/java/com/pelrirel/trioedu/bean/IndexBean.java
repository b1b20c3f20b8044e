/*
 * Gathers four independent lists into one Serializable object with plain accessors: live open
 * courses, banners, news items and course-type items. Java serialization of an instance also needs
 * the list implementation and every element type to be Serializable; otherwise writing it throws
 * NotSerializableException.
 */
package com.pelrirel.trioedu.bean;

import java.io.Serializable;
import java.util.List;

public class IndexBean implements Serializable {
    private List<OpenCourseBean> liveOpenCourse;
    private List<BannerBean> banner;
    private List<InformationListBean> news;
    private List<CourseTypeItemBean> courses;

    public List<OpenCourseBean> getLiveOpenCourse() {
        return liveOpenCourse;
    }

    public void setLiveOpenCourse(List<OpenCourseBean> liveOpenCourse) {
        this.liveOpenCourse = liveOpenCourse;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<InformationListBean> getNews() {
        return news;
    }

    public void setNews(List<InformationListBean> news) {
        this.news = news;
    }

    public List<CourseTypeItemBean> getCourses() {
        return courses;
    }

    public void setCourses(List<CourseTypeItemBean> courses) {
        this.courses = courses;
    }
}
