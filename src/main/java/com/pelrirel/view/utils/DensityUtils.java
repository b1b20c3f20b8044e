/*
 * Static helpers that convert dp or sp to pixels and back, using the context's display density or
 * scaled font density; the class cannot be instantiated.
 */
package com.pelrirel.view.utils;

import android.content.Context;

/**
 * dp / sp 与 px 的换算
 */
public final class DensityUtils {

    private DensityUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static int dp2px(Context context, float dpVal) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to nearest: 10 dp at density 2.75
        // is 27.5, plus 0.5 gives 28.
        return (int) (dpVal * scale + 0.5f);
    }

    public static int sp2px(Context context, float spVal) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spVal * scale + 0.5f);
    }

    /**
     * The reverse conversions return floats and do not round.
     */
    public static float px2dp(Context context, float pxVal) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return pxVal / scale;
    }

    public static float px2sp(Context context, float pxVal) {
        return pxVal / context.getResources().getDisplayMetrics().scaledDensity;
    }
}
