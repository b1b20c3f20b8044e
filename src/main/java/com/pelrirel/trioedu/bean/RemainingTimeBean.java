package com.pelrirel.trioedu.bean;

import java.util.List;

/**
 * Free period of a limited-time free bank: day is its length, restDay the days left;
 * classType names the courses that unlock the bank.
 */
public class RemainingTimeBean {
    private int day;
    private int restDay;
    private List<String> classType;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getRestDay() {
        return restDay;
    }

    public void setRestDay(int restDay) {
        this.restDay = restDay;
    }

    public List<String> getClassType() {
        return classType;
    }

    public void setClassType(List<String> classType) {
        this.classType = classType;
    }
}
