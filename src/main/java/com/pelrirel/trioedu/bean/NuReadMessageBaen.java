/*
 * Carries a single unread count kept as a String rather than a number, so any arithmetic on it
 * needs parsing first.
 */
package com.pelrirel.trioedu.bean;

public class NuReadMessageBaen {
    private String unReadNum;

    public String getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(String unReadNum) {
        this.unReadNum = unReadNum;
    }
}
