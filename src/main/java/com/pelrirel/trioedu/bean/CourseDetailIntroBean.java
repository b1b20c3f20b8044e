/*
 * Holds a course's introduction for the detail page: its name, two prices, study and class-hour
 * counts, a detail content string, and a list of teacher holders, each with id, name and picture.
 * All of it is plain getters and setters with no checks.
 */
package com.pelrirel.trioedu.bean;

import java.util.List;

/**
 * Course introduction: name, prices (as text), counts, the detail image and the teachers.
 */
public class CourseDetailIntroBean {
    private String name;
    /**
     * Prices are text, so they show as sent. Arithmetic on them needs parsing first: for example,
     * originalPrice "199.00" minus realPrice "99.00" gives a saving of 100.
     */
    private String originalPrice;
    private String realPrice;
    private int studyNum;
    private int totalClassHour;
    private String courseDetailContent;
    /**
     * May be null or empty when the reply lists no teacher, so callers check before iterating.
     */
    private List<TeacherListBean> teacherList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public int getStudyNum() {
        return studyNum;
    }

    public void setStudyNum(int studyNum) {
        this.studyNum = studyNum;
    }

    public int getTotalClassHour() {
        return totalClassHour;
    }

    public void setTotalClassHour(int totalClassHour) {
        this.totalClassHour = totalClassHour;
    }

    public String getCourseDetailContent() {
        return courseDetailContent;
    }

    public void setCourseDetailContent(String courseDetailContent) {
        this.courseDetailContent = courseDetailContent;
    }

    public List<TeacherListBean> getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(List<TeacherListBean> teacherList) {
        this.teacherList = teacherList;
    }

    /**
     * A teacher of the course.
     */
    public static class TeacherListBean {
        /**
         * A primitive id, so a teacher sent without one reads as 0.
         */
        private int id;
        private String name;
        private String headPic;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }
    }
}
