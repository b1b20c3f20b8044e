/*
 * An avatar upload reply holding the new avatar URL.
 */
package com.pelrirel.trioedu.bean;

/**
 * Reply to an avatar upload.
 */
public class UploadImageBean {
    private String headImgUrl;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
}
