package com.pelrirel.trioedu.util;

/**
 * Global guard against repeated taps, shared by every caller.
 */
public class NoFastClickUtils {

    /**
     * Taps closer together than this, in milliseconds, count as one.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    private static long lastClickTime;

    private NoFastClickUtils() {
    }

    /**
     * True when the previous accepted tap was less than a second ago; such a tap should be
     * ignored. An accepted tap (false) becomes the new reference time.
     */
    public static synchronized boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }
}
