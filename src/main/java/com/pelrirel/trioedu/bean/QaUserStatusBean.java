/*
 * Holds a user's question-and-answer status. Its String fields start from defaults, so a new
 * instance reports a count of "0", empty course and commodity text, and isNeedBuy "1" instead of
 * nulls.
 */
package com.pelrirel.trioedu.bean;

public class QaUserStatusBean {

    /**
     * myQuestionCount : 0
     * recommendedCourse : 正优直播课
     * isNeedBuy : 1
     */

    private String myQuestionCount = "0";
    private String recommendedCourse = "";
    private String commodityId = "";
    private String isNeedBuy = "1";
    /**
     * Has no initializer, so it starts at 0.
     */
    private int classTypeId;

    public String getMyQuestionCount() {
        return myQuestionCount;
    }

    public void setMyQuestionCount(String myQuestionCount) {
        this.myQuestionCount = myQuestionCount;
    }

    public String getRecommendedCourse() {
        return recommendedCourse;
    }

    public void setRecommendedCourse(String recommendedCourse) {
        this.recommendedCourse = recommendedCourse;
    }

    public String getIsNeedBuy() {
        return isNeedBuy;
    }

    public void setIsNeedBuy(String isNeedBuy) {
        this.isNeedBuy = isNeedBuy;
    }

    public int getClassTypeId() {
        return classTypeId;
    }

    public void setClassTypeId(int classTypeId) {
        this.classTypeId = classTypeId;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }
}
