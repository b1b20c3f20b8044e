/*
 * Reads the activity's display size and converts between dp, sp and pixels with the display's
 * density factors. Each conversion adds 0.5 before casting to int, which rounds a non-negative
 * result to the nearest whole pixel.
 */
package com.pelrirel.trioedu.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and unit conversion.
 */
public class DisplayUtil {

    private DisplayUtil() {
    }

    /**
     * Width of the activity's display in pixels.
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Height of the activity's display in pixels.
     */
    public static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Example: at density 2.75, 10dp is 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Example: at density 3.0, 100px is 33.33 + 0.5 = 33.83, so 33 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // scaledDensity also carries the user's font-size setting, so sp values grow with larger
        // system fonts while dp values do not.
        return (int) (spValue * fontScale + 0.5f);
    }
}
