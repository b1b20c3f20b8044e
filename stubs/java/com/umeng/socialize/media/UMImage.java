/*
 * Stand-in for the Umeng share SDK (not served): an image to share, from a URL, bitmap, bytes,
 * file or drawable resource. Own code written from the app's callers.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage extends BaseMediaObject {

    private Object mSource;

    public UMImage(Context context, String url) {
        super(url);
        mSource = url;
    }

    public UMImage(Context context, Bitmap bitmap) {
        mSource = bitmap;
    }

    public UMImage(Context context, byte[] bytes) {
        mSource = bytes;
    }

    public UMImage(Context context, File file) {
        mSource = file;
    }

    public UMImage(Context context, int resourceId) {
        mSource = resourceId;
    }

    public Object getSource() {
        return mSource;
    }
}
