/*
 * Adds pinch, double-tap and drag zoom to an ImageView by handing all matrix work to a
 * PhotoViewAttacher created in the constructor, which registers itself back through setAttacher.
 * Each image setter passes through to ImageView, then asks the attacher to refit, which also
 * resets the zoom.
 */
package com.sysaza.zqsignlibrary.widget.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 可双指缩放、双击放大、拖动查看的 ImageView。The zoom lives in a PhotoViewAttacher; building a new
 * attacher for this view (new PhotoViewAttacher(photoView)) takes over from the previous one.
 */
public class PhotoView extends ImageView {

    /**
     * Stays null while ImageView's own constructor runs; it is set only when the attacher is built
     * afterwards.
     */
    private PhotoViewAttacher mAttacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attacher's constructor stores itself through setAttacher, so the instance need not
        // be kept here.
        new PhotoViewAttacher(this);
    }

    /**
     * Called by PhotoViewAttacher when it attaches to this view; the old attacher lets go.
     */
    void setAttacher(PhotoViewAttacher attacher) {
        // Re-attaching the same attacher does nothing; a different one makes the old one drop its
        // view and listeners.
        if (mAttacher != null && mAttacher != attacher) {
            mAttacher.detach();
        }
        mAttacher = attacher;
    }

    public PhotoViewAttacher getAttacher() {
        return mAttacher;
    }

    public void setOnMatrixChangeListener(PhotoViewAttacher.OnMatrixChangedListener listener) {
        mAttacher.setOnMatrixChangeListener(listener);
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        mAttacher.setOnPhotoTapListener(listener);
    }

    public float getScale() {
        return mAttacher.getScale();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The null check covers calls made from ImageView's constructor, e.g. when a src attribute
        // is set, before any attacher exists.
        if (mAttacher != null) {
            mAttacher.update();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (mAttacher != null) {
            mAttacher.update();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if (mAttacher != null) {
            mAttacher.update();
        }
    }
}
