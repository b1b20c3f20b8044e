package com.pelrirel.trioedu.bean;

/**
 * Home banner. urlType 1 opens the article urlId in a web page, 2 opens course urlId
 * (commodity commodityId).
 */
public class BannerBean {
    private String picUrl;
    private int urlType;
    private int urlId;
    private String commodityId;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getUrlType() {
        return urlType;
    }

    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }

    public int getUrlId() {
        return urlId;
    }

    public void setUrlId(int urlId) {
        this.urlId = urlId;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }
}
