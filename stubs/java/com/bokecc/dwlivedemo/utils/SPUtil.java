/*
 * Stand-in for the bokecc live demo module (not served): its key-value store over the
 * application's SharedPreferences file "live_sp"; values are kept as strings. Own code written
 * from the app's callers.
 */
package com.bokecc.dwlivedemo.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {

    private static SPUtil sInstance;
    private final SharedPreferences mPreferences;

    private SPUtil(Context context) {
        mPreferences = context.getSharedPreferences("live_sp", Context.MODE_PRIVATE);
    }

    /** (The name is spelled as callers spell it.) */
    public static synchronized SPUtil getIntsance() {
        if (sInstance == null) {
            sInstance = new SPUtil(application());
        }
        return sInstance;
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
    }

    public void put(String key, Object value) {
        mPreferences.edit().putString(key, value == null ? null : String.valueOf(value)).apply();
    }

    public String getString(String key) {
        return mPreferences.getString(key, "");
    }
}
