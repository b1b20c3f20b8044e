/*
 * Null-tolerant string helpers: isEmpty tests length only, isSpace also counts all-whitespace text
 * as blank, and returnStr turns null into "" for display.
 */
package com.telrero.utils;

/**
 * 字符串工具
 */
public final class StringUtils {

    private StringUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * null 或长度为 0
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * null 或只含空白
     */
    public static boolean isSpace(String s) {
        if (s == null) {
            return true;
        }
        // Returns false at the first non-whitespace char, so "  a" stops at index 2; an empty
        // string skips the loop and counts as blank.
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 用于显示：null 变为 ""
     */
    public static String returnStr(String s) {
        return s == null ? "" : s;
    }
}
