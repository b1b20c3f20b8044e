package com.pelrirel.trioedu.bean;

/**
 * A Q&A reply notice; queId is the question it belongs to.
 */
public class QaMailBean {
    private int queId;
    private String content;

    public int getQueId() {
        return queId;
    }

    public void setQueId(int queId) {
        this.queId = queId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
