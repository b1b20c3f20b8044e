/*
 * Stand-in for the SmartRefreshLayout 1.x library (not served at this API): dp to pixel
 * conversion with the system display density. Own code written from the app's callers.
 */
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public class DensityUtil {

    public static int dp2px(float dpValue) {
        return (int) (0.5f + dpValue * Resources.getSystem().getDisplayMetrics().density);
    }
}
