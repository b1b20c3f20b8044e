package com.pelrirel.trioedu.bean;

/**
 * Wrong-answer count of one topic type (radio, multiple, answer, case).
 */
public class ErrorBookBean {
    private String type;
    private int count;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
