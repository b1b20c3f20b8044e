/*
 * Holds the counters and accuracy of the answers in one bank as primitives, so any value the reply
 * leaves out reads as 0.
 */
package com.pelrirel.trioedu.bean;

/**
 * Answer statistics of one question bank; accuracy is a fraction between 0 and 1.
 */
public class AnswerStatisticsBean {
    private int userTotalCount;
    private int totalCount;
    private int trueCount;
    private int falseCount;
    /**
     * A fraction, so showing it as a percentage means multiplying by 100: 0.75 becomes 75%.
     * Nothing here ties it to trueCount or falseCount; it is taken as sent.
     */
    private double accuracy;

    public int getUserTotalCount() {
        return userTotalCount;
    }

    public void setUserTotalCount(int userTotalCount) {
        this.userTotalCount = userTotalCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTrueCount() {
        return trueCount;
    }

    public void setTrueCount(int trueCount) {
        this.trueCount = trueCount;
    }

    public int getFalseCount() {
        return falseCount;
    }

    public void setFalseCount(int falseCount) {
        this.falseCount = falseCount;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }
}
