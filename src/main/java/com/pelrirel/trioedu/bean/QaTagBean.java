/*
 * A question label with an int id and a display name; the id defaults to 0 when unset.
 */
package com.pelrirel.trioedu.bean;

/**
 * A question label.
 */
public class QaTagBean {
    private int id;
    private String labelName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}
