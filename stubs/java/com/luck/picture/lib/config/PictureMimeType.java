/*
 * Stand-in for the PictureSelector 2.x library (its served build is AndroidX-only): the media
 * kinds a picker can be opened for. Own code written from the app's callers.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
