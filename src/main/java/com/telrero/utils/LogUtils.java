/*
 * Writes log lines under one fixed tag, joining any number of arguments with single spaces; one
 * static switch turns all output on or off for the whole process.
 */
package com.telrero.utils;

import android.util.Log;

/**
 * 日志工具：参数依次拼成一条日志
 */
public final class LogUtils {
    private static final String TAG = "TrioEdu";
    /**
     * On by default and shared by every call, so a single setLogSwitch(false) silences all methods
     * here.
     */
    private static boolean sLogSwitch = true;

    private LogUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void setLogSwitch(boolean logSwitch) {
        sLogSwitch = logSwitch;
    }

    public static void v(Object... contents) {
        if (sLogSwitch) Log.v(TAG, join(contents));
    }

    public static void d(Object... contents) {
        if (sLogSwitch) Log.d(TAG, join(contents));
    }

    public static void i(Object... contents) {
        if (sLogSwitch) Log.i(TAG, join(contents));
    }

    public static void w(Object... contents) {
        if (sLogSwitch) Log.w(TAG, join(contents));
    }

    public static void e(Object... contents) {
        if (sLogSwitch) Log.e(TAG, join(contents));
    }

    /**
     * A null message becomes the text "null"; the two-argument form logs under the caller's tag
     * instead.
     */
    public static void warnInfo(String msg) {
        if (sLogSwitch) Log.w(TAG, String.valueOf(msg));
    }

    public static void warnInfo(String tag, String msg) {
        if (sLogSwitch) Log.w(tag, String.valueOf(msg));
    }

    /**
     * d("a", 1, null) gives "a 1 null"; a call with no arguments gives "", and a null array gives
     * "null".
     */
    private static String join(Object... contents) {
        if (contents == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < contents.length; i++) {
            if (i > 0) sb.append(' ');
            sb.append(contents[i]);
        }
        return sb.toString();
    }
}
