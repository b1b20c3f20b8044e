package com.sysaza.zqsignlibrary.utils;

/**
 * 参数校验。
 */
public final class ValidateUtil {

    private ValidateUtil() {
    }

    /**
     * True for null, "" or only whitespace.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
