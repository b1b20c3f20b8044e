/*
 * Reads this app's version name and code from its own package info, turning a failed lookup into
 * "" or -1 instead of an exception.
 */
package com.telrero.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用包信息
 */
public final class ApkUtils {

    private ApkUtils() {
        // Throwing here stops even reflective construction of this static-only class.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * @return 本应用的 versionName，取不到时为 ""
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * @return 本应用的 versionCode，取不到时为 -1
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? -1 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks for the basic package info only, which already holds both version
            // fields.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
