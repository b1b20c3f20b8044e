/*
 * Immutable set of options for one image load, filled in through the fluent Builder and read back
 * through the getters.
 */
package com.pelrirel.imageloder;

import android.widget.ImageView;

/**
 * 一次图片加载的参数（地址、目标 ImageView、占位图、错误图、圆角），由 {@link Builder} 构建，
 * 交给 {@link com.pelrirel.base.http.imageloader.ImageLoader#loadImage} 使用
 */
public class ImageConfigImpl {
    private final String url;
    private final ImageView imageView;
    private final int placeholder;
    private final int errorPic;
    private final int imageRadius;
    private final boolean isCircle;

    /**
     * Copies the builder's values, so later changes to the builder do not affect a built config,
     * and one builder can produce several configs.
     */
    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.imageRadius = builder.imageRadius;
        this.isCircle = builder.isCircle;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    /**
     * 占位图资源 id，0 表示没有
     */
    public int getPlaceholder() {
        return placeholder;
    }

    /**
     * 加载失败时显示的资源 id，0 表示没有
     */
    public int getErrorPic() {
        return errorPic;
    }

    /**
     * 圆角半径（px），0 表示不做圆角
     */
    public int getImageRadius() {
        return imageRadius;
    }

    public boolean isCircle() {
        return isCircle;
    }

    /**
     * Fields left unset keep the Java defaults: null for url and ImageView, 0 for the resource ids
     * and radius, and false for circle. This matches the getters' meaning of 0 as none.
     */
    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private int imageRadius;
        private boolean isCircle;

        public Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        /**
         * Sets the same field as placeholder(int); whichever is called last wins.
         */
        public Builder placeHoder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder imageRadius(int imageRadius) {
            this.imageRadius = imageRadius;
            return this;
        }

        public Builder isCircle(boolean isCircle) {
            this.isCircle = isCircle;
            return this;
        }

        /**
         * No validation: a config without a url or an ImageView is built as it is.
         */
        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
