package com.pelrirel.trioedu.bean;

/**
 * The app notice shown at start.
 */
public class NoticeBaen {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
