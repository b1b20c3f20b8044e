/*
 * Builds layout params that size a video container to the screen width, with the height that keeps
 * an mWidth:mHeight ratio.
 */
package com.pelrirel.trioedu.util;

import android.content.Context;
import android.widget.RelativeLayout;

import com.telrero.utils.ScreenUtils;

public class VideoLayoutParams {
    public static RelativeLayout.LayoutParams computeContainerSize(Context context, int mWidth, int mHeight) {
        int width = ScreenUtils.getInstance(context).getScreenWidth();
        // Multiplying before dividing keeps integer precision, so 1080*9/16 gives 607; an mWidth
        // of zero throws ArithmeticException.
        int height = width * mHeight / mWidth;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.width = width;
        params.height = height;
        return params;
    }
}
