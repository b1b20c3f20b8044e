/*
 * Writes debug and warning messages to Logcat while logging is on, using a fixed tag when none is
 * given.
 */
package com.pelrirel.base.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * 框架内的日志输出
 */
public final class LogUtils {
    private static final String DEFAULT_TAG = "TrioEdu";
    /**
     * Process-wide switch, on by default; setLog(false) silences every method.
     */
    private static boolean isLog = true;

    private LogUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    public static void setLog(boolean log) {
        isLog = log;
    }

    public static void debugInfo(String tag, String msg) {
        // Null or empty messages are dropped.
        if (isLog && !TextUtils.isEmpty(msg)) {
            Log.d(tag, msg);
        }
    }

    public static void debugInfo(String msg) {
        debugInfo(DEFAULT_TAG, msg);
    }

    public static void warnInfo(String tag, String msg) {
        if (isLog && !TextUtils.isEmpty(msg)) {
            Log.w(tag, msg);
        }
    }

    public static void warnInfo(String msg) {
        warnInfo(DEFAULT_TAG, msg);
    }
}
