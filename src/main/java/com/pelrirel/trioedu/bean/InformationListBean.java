/*
 * Holds one news row as five strings with plain getters and setters.
 */
package com.pelrirel.trioedu.bean;

/**
 * A news article row.
 */
public class InformationListBean {
    private String id;
    private String newsTitle;
    private String newsPic;
    /**
     * The server's text, not parsed here.
     */
    private String updateTime;
    /**
     * Text, not a number, so it shows as sent; incrementing it or sorting by it needs parsing
     * first.
     */
    private String clickCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getNewsPic() {
        return newsPic;
    }

    public void setNewsPic(String newsPic) {
        this.newsPic = newsPic;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getClickCount() {
        return clickCount;
    }

    public void setClickCount(String clickCount) {
        this.clickCount = clickCount;
    }
}
