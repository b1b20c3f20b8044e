/*
 * A live open course as shown in lists and used to enter a room: name, category, teacher, cover
 * and view count, then start and end each split into a date string and a time string. It also
 * carries the room identifiers and the replay ids. The accessors only read and write fields, with
 * no parsing or checks.
 */
package com.pelrirel.trioedu.bean;

/**
 * A live open course; liveid and recordid are set once a replay exists.
 */
public class OpenCourseBean {
    private String openCourseName;
    /**
     * Category label shown with the course; plain text.
     */
    private String itemSecondName;
    private String teacherName;
    private String cover;
    /**
     * View count; int, so it defaults to 0 when unset.
     */
    private int scanCount;
    /**
     * Start date and start time are separate strings; a caller that needs a moment must join and
     * parse them itself, and a null part spoils the whole value.
     */
    private String startOpenDate;
    private String startTime;
    /**
     * End date and end time follow the same split as the start pair.
     */
    private String endOpenDate;
    private String endTime;
    /**
     * Room identifier, kept as text exactly as received.
     */
    private String liveroomIdGh;
    /**
     * Room password string; it is held as received and never checked here.
     */
    private String passWord;
    /**
     * Replay ids; both stay null until set, so a null check is the first test before any replay
     * use.
     */
    private String liveid;
    private String recordid;

    public String getOpenCourseName() {
        return openCourseName;
    }

    public void setOpenCourseName(String openCourseName) {
        this.openCourseName = openCourseName;
    }

    public String getItemSecondName() {
        return itemSecondName;
    }

    public void setItemSecondName(String itemSecondName) {
        this.itemSecondName = itemSecondName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getScanCount() {
        return scanCount;
    }

    public void setScanCount(int scanCount) {
        this.scanCount = scanCount;
    }

    public String getStartOpenDate() {
        return startOpenDate;
    }

    public void setStartOpenDate(String startOpenDate) {
        this.startOpenDate = startOpenDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndOpenDate() {
        return endOpenDate;
    }

    public void setEndOpenDate(String endOpenDate) {
        this.endOpenDate = endOpenDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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

    public String getLiveid() {
        return liveid;
    }

    public void setLiveid(String liveid) {
        this.liveid = liveid;
    }

    public String getRecordid() {
        return recordid;
    }

    public void setRecordid(String recordid) {
        this.recordid = recordid;
    }
}
