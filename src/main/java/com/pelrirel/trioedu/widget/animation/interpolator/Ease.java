/*
 * Supplies an ease-in-out interpolator from a cubic Bezier curve with control points (0.42, 0) and
 * (0.58, 1).
 */
package com.pelrirel.trioedu.widget.animation.interpolator;

import android.support.v4.view.animation.PathInterpolatorCompat;
import android.view.animation.Interpolator;

public class Ease {
    public static Interpolator inOut() {
        return PathInterpolatorCompat.create(0.42f, 0.0f, 0.58f, 1.0f);
    }
}
