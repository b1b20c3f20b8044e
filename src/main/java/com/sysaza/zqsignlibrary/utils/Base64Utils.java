/*
 * Wraps android.util.Base64. Encoding uses NO_WRAP, so the output has no line breaks. A decode
 * failure becomes null instead of an exception.
 */
package com.sysaza.zqsignlibrary.utils;

/**
 * Base64 与字节数组互转（不换行；解码时忽略空白与换行）。
 */
public final class Base64Utils {

    private Base64Utils() {
    }

    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    /**
     * Null gives null; text that is not Base64 gives null too.
     */
    public static byte[] decode(String base64) {
        if (base64 == null) {
            return null;
        }
        try {
            // The DEFAULT flag accepts line breaks in the input.
            return android.util.Base64.decode(base64, android.util.Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
