package com.telrero.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

/**
 * 工具类共用的 Application Context：可由 {@link #init} 指定，否则取当前进程的 Application
 */
public final class Utils {
    @SuppressLint("StaticFieldLeak")
    private static Application sApplication;

    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void init(Context context) {
        if (context != null) {
            sApplication = (Application) context.getApplicationContext();
        }
    }

    /**
     * The process's current Application (read from the framework each time, so it follows a new
     * Application in the same process), else the one given to {@link #init}.
     */
    public static Application getApp() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object app = activityThread.getMethod("currentApplication").invoke(null);
            if (app instanceof Application) {
                return (Application) app;
            }
        } catch (Exception ignored) {
        }
        if (sApplication != null) {
            return sApplication;
        }
        throw new NullPointerException("u should init first");
    }
}
