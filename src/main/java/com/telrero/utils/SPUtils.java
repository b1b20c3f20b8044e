/*
 * Caches one wrapper per SharedPreferences file name and offers typed reads and writes on it.
 * getInstance maps a null or blank name to the default file and works under a lock on the cache.
 * It empties the cache when Utils.getApp returns a different Application from the one that filled
 * it, then creates each file's wrapper at most once. Every write opens its own editor and calls
 * apply, so the value is readable at once and reaches disk later.
 */
package com.telrero.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * SharedPreferences 工具：{@link #getInstance()} 为默认文件，{@link #getInstance(String)} 为指定文件
 */
public final class SPUtils {
    private static final String DEFAULT_NAME = "spUtils";
    /**
     * Keyed by the name after blank mapping, so null, "" and " " all share the default file's
     * entry.
     */
    private static final Map<String, SPUtils> SP_UTILS_MAP = new HashMap<>();
    /**
     * The Application the cached instances belong to; a new Application empties the cache.
     */
    private static Context sCacheOwner;
    private final SharedPreferences sp;

    private SPUtils(String spName) {
        sp = Utils.getApp().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance("");
    }

    public static SPUtils getInstance(String spName) {
        if (isSpace(spName)) {
            spName = DEFAULT_NAME;
        }
        // The lock makes the owner check, the clear and the lookup-or-create one step, so two
        // threads asking for one name get the same wrapper.
        synchronized (SP_UTILS_MAP) {
            Context app = Utils.getApp();
            // Compared by identity: when a new Application appears in the same process, the next
            // call drops every wrapper opened on the old one.
            if (sCacheOwner != app) {
                SP_UTILS_MAP.clear();
                sCacheOwner = app;
            }
            SPUtils spUtils = SP_UTILS_MAP.get(spName);
            if (spUtils == null) {
                spUtils = new SPUtils(spName);
                SP_UTILS_MAP.put(spName, spUtils);
            }
            return spUtils;
        }
    }

    public void put(@NonNull String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(@NonNull String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(@NonNull String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(@NonNull String key, float value) {
        sp.edit().putFloat(key, value).apply();
    }

    public void put(@NonNull String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void put(@NonNull String key, Set<String> values) {
        sp.edit().putStringSet(key, values).apply();
    }

    /**
     * @return 值，不存在时为 ""
     */
    public String getString(@NonNull String key) {
        return getString(key, "");
    }

    /**
     * 读取字符串；该键存的是其他类型时返回其文字形式
     */
    public String getString(@NonNull String key, String defaultValue) {
        // Reads through getAll rather than getString so a key stored as another type does not
        // throw ClassCastException; e.g. after put("n", 5), getString("n") returns "5".
        Object value = sp.getAll().get(key);
        if (value == null) {
            return defaultValue;
        }
        return value instanceof String ? (String) value : String.valueOf(value);
    }

    public int getInt(@NonNull String key) {
        // -1 stands for a missing key, so a stored -1 can only be told apart with contains;
        // getLong and getFloat behave the same way.
        return getInt(key, -1);
    }

    public int getInt(@NonNull String key, int defaultValue) {
        // Unlike getString, a key stored under another type makes SharedPreferences throw
        // ClassCastException.
        return sp.getInt(key, defaultValue);
    }

    public long getLong(@NonNull String key) {
        return getLong(key, -1L);
    }

    public long getLong(@NonNull String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public float getFloat(@NonNull String key) {
        return getFloat(key, -1f);
    }

    public float getFloat(@NonNull String key, float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    public boolean getBoolean(@NonNull String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public Set<String> getStringSet(@NonNull String key) {
        // With a missing key the result is the immutable empty set, so callers must not add to it.
        return getStringSet(key, Collections.<String>emptySet());
    }

    public Set<String> getStringSet(@NonNull String key, Set<String> defaultValue) {
        return sp.getStringSet(key, defaultValue);
    }

    public Map<String, ?> getAll() {
        return sp.getAll();
    }

    public boolean contains(@NonNull String key) {
        return sp.contains(key);
    }

    public void remove(@NonNull String key) {
        sp.edit().remove(key).apply();
    }

    public void clear() {
        sp.edit().clear().apply();
    }

    /**
     * True for null, empty or all-whitespace text, e.g. " \t" gives true and " a " gives false.
     */
    private static boolean isSpace(String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
