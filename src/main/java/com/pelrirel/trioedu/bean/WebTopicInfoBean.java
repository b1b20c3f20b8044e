/*
 * Paper data handed to the answer-analysis page: category, paper type, exercise, subject and user.
 */
package com.pelrirel.trioedu.bean;

/**
 * Paper data handed to the answer-analysis page through the JS bridge.
 */
public class WebTopicInfoBean {
    /**
     * Category, paper type and exercise ids are strings, kept unparsed.
     */
    private String categoryId;
    private String paperType;
    private String exerciseId;
    /**
     * The only int field, so it reads 0 when unset, not null.
     */
    private int subjectId;
    /**
     * User the paper belongs to; null until set.
     */
    private String userId;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getPaperType() {
        return paperType;
    }

    public void setPaperType(String paperType) {
        this.paperType = paperType;
    }

    public String getExerciseId() {
        return exerciseId;
    }

    public void setExerciseId(String exerciseId) {
        this.exerciseId = exerciseId;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
