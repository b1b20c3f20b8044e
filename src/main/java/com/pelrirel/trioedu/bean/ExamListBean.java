package com.pelrirel.trioedu.bean;

/**
 * A module of a question bank (or a paper type in the study record).
 * webSubjectName is the tab title the study record shows.
 */
public class ExamListBean {
    private int id;
    private String subjectName;
    private String appSubjectName;
    private String webSubjectName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getAppSubjectName() {
        return appSubjectName;
    }

    public void setAppSubjectName(String appSubjectName) {
        this.appSubjectName = appSubjectName;
    }

    public String getWebSubjectName() {
        return webSubjectName;
    }

    public void setWebSubjectName(String webSubjectName) {
        this.webSubjectName = webSubjectName;
    }
}
