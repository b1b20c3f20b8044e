/*
 * Carries one image source for sharing, stored by whichever constructor is used, while the other
 * fields keep their defaults of null or 0. DefaultShareToPlatImpl.buildImage reads the fields in a
 * fixed priority order: URL, bitmap, non-empty bytes, local file, then a positive resource id.
 */
package com.pelrirel.sharestatistic.entity;

import android.graphics.Bitmap;

import java.io.File;

public class SImage {
    private String imageUrl ;
    private File localFile ;
    /**
     * A value of 0 means no resource, because buildImage only uses values above 0.
     */
    private int resoureId ;
    private Bitmap bitmap ;
    private byte[]bytes ;

    public SImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public SImage(File localFile) {
        this.localFile = localFile;
    }

    public SImage(int resoureId) {
        this.resoureId = resoureId;
    }

    public SImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public SImage(byte[] bytes) {
        this.bytes = bytes;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * The setters let several sources be set at once; when that happens, the one earlier in
     * buildImage's order wins.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public File getLocalFile() {
        return localFile;
    }

    public void setLocalFile(File localFile) {
        this.localFile = localFile;
    }

    public int getResoureId() {
        return resoureId;
    }

    public void setResoureId(int resoureId) {
        this.resoureId = resoureId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
