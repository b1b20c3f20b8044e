/*
 * Holds the room values needed to join a live lesson or its replay. All of them are strings except
 * the numeric userId.
 */
package com.pelrirel.trioedu.bean;

/**
 * Room data for joining a live lesson or its replay through the live SDK.
 */
public class CourseDetailLiveBean {
    private String domain;
    private String number;
    private String userName;
    private String joinPwd;
    /**
     * A long, so ids beyond the int range fit; when absent it reads 0.
     */
    private long userId;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getJoinPwd() {
        return joinPwd;
    }

    public void setJoinPwd(String joinPwd) {
        this.joinPwd = joinPwd;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
