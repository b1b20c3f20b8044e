/*
 * Returns the current display width or height in pixels. Each call reads the metrics from the
 * context's resources afresh.
 */
package com.sysaza.zqsignlibrary.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕分辨率（像素）。
 */
public final class ScreenInfoUtil {

    private ScreenInfoUtil() {
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
