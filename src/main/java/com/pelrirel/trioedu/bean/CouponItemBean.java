/*
 * Represents one coupon with its thresholds, discount values, validity dates and an optional list
 * of course scopes, and keeps every amount as a String exactly as received. Two booleans sit
 * beside the data: isChose tracks selection and starts false, while isAvailable starts true until
 * setAvailable(false) is called. getUseWay and getAnyTime turn a missing value into -1, and every
 * other getter returns its field as stored.
 */
package com.pelrirel.trioedu.bean;

import java.util.List;

/***
 * 我的优惠券
 */
public class CouponItemBean {

    /**
     * This field, overCutNum, discountNum and insCashNum are all Strings, so callers must parse
     * them before any comparison or arithmetic.
     */
    private String overNum;
    private Integer useWay;
    private String timeLimitFrom;
    private String overCutNum;
    private String discountNum;
    private String couponsId;
    private String couponsName;
    private String timeLimitTo;
    private Integer anyTime;
    private Integer status;
    private String insCashNum;
    private List<ScopeList> list;

    /**
     * Both flags are plain booleans with their own accessors, and changing either one leaves the
     * coupon data untouched.
     */
    private boolean isChose;
    private boolean isAvailable = true;

    public String getOverNum() {
        return overNum;
    }

    public void setOverNum(String overNum) {
        this.overNum = overNum;
    }

    /**
     * A null useWay reads as -1, so the result can be unboxed without risk and compared against
     * real codes.
     */
    public Integer getUseWay() {
        return useWay == null ? -1 : useWay;
    }

    public void setUseWay(Integer useWay) {
        this.useWay = useWay;
    }

    public String getTimeLimitFrom() {
        return timeLimitFrom;
    }

    public void setTimeLimitFrom(String timeLimitFrom) {
        this.timeLimitFrom = timeLimitFrom;
    }

    public String getOverCutNum() {
        return overCutNum;
    }

    public void setOverCutNum(String overCutNum) {
        this.overCutNum = overCutNum;
    }

    public String getDiscountNum() {
        return discountNum;
    }

    public void setDiscountNum(String discountNum) {
        this.discountNum = discountNum;
    }

    public String getCouponsId() {
        return couponsId;
    }

    public void setCouponsId(String couponsId) {
        this.couponsId = couponsId;
    }

    public String getCouponsName() {
        return couponsName;
    }

    public void setCouponsName(String couponsName) {
        this.couponsName = couponsName;
    }

    public String getTimeLimitTo() {
        return timeLimitTo;
    }

    public void setTimeLimitTo(String timeLimitTo) {
        this.timeLimitTo = timeLimitTo;
    }

    /**
     * Follows the same rule as getUseWay: a missing anyTime becomes -1.
     */
    public Integer getAnyTime() {
        return anyTime == null ? -1 : anyTime;
    }

    public void setAnyTime(Integer anyTime) {
        this.anyTime = anyTime;
    }

    /**
     * Unlike useWay and anyTime, a missing status comes back as null, so unboxing it needs a null
     * check first.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getInsCashNum() {
        return insCashNum;
    }

    public void setInsCashNum(String insCashNum) {
        this.insCashNum = insCashNum;
    }

    public List<ScopeList> getList() {
        return list;
    }

    public void setList(List<ScopeList> list) {
        this.list = list;
    }

    public boolean isChose() {
        return isChose;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    /**
     * One course entry in the coupon's scope list, holding an id and a name, both as Strings.
     */
    public static class ScopeList {

        private String courseName;
        private String courseId;

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }
    }
}
