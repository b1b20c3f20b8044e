/*
 * Mutable holder for the title, thumbnail and text that go with a shared video, music item or web
 * page.
 */
package com.pelrirel.sharestatistic.entity;

/**
 * 分享视频、音乐、网页时附带的描述：标题、缩略图和说明文字。
 * Empty title or description and a null thumbnail are left out by the default implementation.
 */
public class SDescription {
    private String title;
    private SImage thumbImage;
    private String description;

    /**
     * Leaves all three fields null until the setters are called.
     */
    public SDescription() {
    }

    public SDescription(String title, SImage thumbImage, String description) {
        this.title = title;
        this.thumbImage = thumbImage;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public SImage getThumbImage() {
        return thumbImage;
    }

    public void setThumbImage(SImage thumbImage) {
        this.thumbImage = thumbImage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
