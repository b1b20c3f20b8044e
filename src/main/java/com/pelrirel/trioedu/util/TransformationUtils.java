/*
 * A Glide target that shows a loaded bitmap and resizes its ImageView to the full screen width,
 * scaling the height to keep the bitmap's aspect ratio.
 */
package com.pelrirel.trioedu.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class TransformationUtils extends ImageViewTarget<Bitmap> {

    private ImageView target;
    private Activity mActivity;

    public TransformationUtils(ImageView target, Activity activity) {
        super(target);
        this.target = target;
        mActivity = activity;
    }

    @Override
    protected void setResource(Bitmap resource) {
        if (null == resource) {
            return;
        }
        view.setImageBitmap(resource);
        //获取imageView的宽
        DisplayMetrics metric = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        int pxWidth = metric.widthPixels;

        //根据图片的尺寸和view的宽度计算view的高度
        float p = (float) pxWidth / resource.getWidth();
        float imageHeight = resource.getHeight() * p;
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        lp.width = pxWidth;
        lp.height = (int) imageHeight;
        target.setLayoutParams(lp);
    }
}
