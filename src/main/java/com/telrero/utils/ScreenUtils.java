package com.telrero.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸
 */
public final class ScreenUtils {
    private final Context mContext;

    private ScreenUtils(Context context) {
        this.mContext = context == null ? Utils.getApp()
                : context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * @param context any Context; null (e.g. an adapter's context before it is attached) uses the
     *                Application
     */
    public static ScreenUtils getInstance(Context context) {
        return new ScreenUtils(context);
    }

    /**
     * @return 屏幕宽度（px）
     */
    public int getScreenWidth() {
        return getMetrics().widthPixels;
    }

    /**
     * @return 屏幕高度（px）
     */
    public int getScreenHeight() {
        return getMetrics().heightPixels;
    }

    public float getDensity() {
        return getMetrics().density;
    }

    private DisplayMetrics getMetrics() {
        return mContext.getResources().getDisplayMetrics();
    }
}
