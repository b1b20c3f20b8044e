/*
 * Collects a course's purchase state, price, lesson date and time strings, verification and
 * agreement flags, live-room details, and counts of live and replay entries. A few fields start
 * with values that real codes do not use: buyStatus and realPrice begin at -1, and liveNo begins
 * as an empty string. All accessors store and return their fields unchanged.
 */
package com.pelrirel.trioedu.bean;

public class CourseDetailBean {
    /**
     * Starts at -1, outside the 1 and 2 codes, so a value that was never assigned can be told
     * apart from both.
     */
    private int buyStatus = -1;//是否购买 1-已购买,2-未购买
    /**
     * The long literal -1L widens to -1.0, so an unassigned price reads as negative rather than 0.
     */
    private double realPrice = -1L;
    /**
     * The lesson date and the start and end times are Strings, with no parsing or ordering check
     * here.
     */
    private String lessonDate;
    private String lessonTimeStart;
    private String lessonTimeEnd;
    private int realNameStatus;//是否完成实名认证,1-已实名认证,2-未实名认证
    private int protocolStatus;//是否同意协议 1-已同意,任何其他值-未同意
    private int studyStatus;//是否需要补全学习信息 1-未完成,任何其他值-以完成
    /**
     * Has no initializer and no codes defined here, so an unassigned value reads 0.
     */
    private int liveStatus;
    /**
     * Empty by default, so getLiveNo returns null only after setLiveNo(null) has been called.
     */
    private String liveNo = "";//直播间号
    private String liveroomIdGh;
    private String passWord;
    private String coverUrl;
    private int videoNum;//回看条数
    private int liveNum;//直播条数


    public String getLessonDate() {
        return lessonDate;
    }

    public void setLessonDate(String lessonDate) {
        this.lessonDate = lessonDate;
    }

    public String getLessonTimeStart() {
        return lessonTimeStart;
    }

    public void setLessonTimeStart(String lessonTimeStart) {
        this.lessonTimeStart = lessonTimeStart;
    }

    public String getLessonTimeEnd() {
        return lessonTimeEnd;
    }

    public void setLessonTimeEnd(String lessonTimeEnd) {
        this.lessonTimeEnd = lessonTimeEnd;
    }

    public String getLiveroomIdGh() {
        return liveroomIdGh;
    }

    public void setLiveroomIdGh(String liveroomIdGh) {
        this.liveroomIdGh = liveroomIdGh;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(int buyStatus) {
        this.buyStatus = buyStatus;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(double realPrice) {
        this.realPrice = realPrice;
    }

    public int getRealNameStatus() {
        return realNameStatus;
    }

    public void setRealNameStatus(int realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public int getStudyStatus() {
        return studyStatus;
    }

    public void setStudyStatus(int studyStatus) {
        this.studyStatus = studyStatus;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getLiveNo() {
        return liveNo;
    }

    public void setLiveNo(String liveNo) {
        this.liveNo = liveNo;
    }

    public int getProtocolStatus() {
        return protocolStatus;
    }

    public void setProtocolStatus(int protocolStatus) {
        this.protocolStatus = protocolStatus;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(int vedioNum) {
        this.videoNum = vedioNum;
    }

    public int getLiveNum() {
        return liveNum;
    }

    public void setLiveNum(int liveNum) {
        this.liveNum = liveNum;
    }
}
