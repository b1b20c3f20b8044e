/*
 * Encodes bytes as standard Base64. Each group of three bytes is packed into a 24-bit number and
 * cut into four 6-bit indexes into ALPHABET. A last group of one or two bytes is zero-filled and
 * finished with "==" or "=".
 */
package com.sysaza.zqsignlibrary.utils;

/**
 * Base64 编码（标准字母表，带 '=' 补位，不换行）。
 */
public final class Base64 {

    private static final char[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    private Base64() {
    }

    /**
     * Encodes the bytes; null gives null.
     */
    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        // The capacity is exact. For example, 4 bytes give (4 + 2) / 3 * 4 = 8 characters.
        StringBuilder sb = new StringBuilder((data.length + 2) / 3 * 4);
        int i = 0;
        while (i + 2 < data.length) {
            int n = ((data[i] & 0xff) << 16) | ((data[i + 1] & 0xff) << 8) | (data[i + 2] & 0xff);
            sb.append(ALPHABET[(n >>> 18) & 0x3f]).append(ALPHABET[(n >>> 12) & 0x3f])
                    .append(ALPHABET[(n >>> 6) & 0x3f]).append(ALPHABET[n & 0x3f]);
            i += 3;
        }
        // Example: 4 bytes leave the loop at i = 3, so rest is 1. That byte yields two characters
        // plus "==".
        int rest = data.length - i;
        if (rest == 1) {
            int n = (data[i] & 0xff) << 16;
            sb.append(ALPHABET[(n >>> 18) & 0x3f]).append(ALPHABET[(n >>> 12) & 0x3f]).append("==");
        } else if (rest == 2) {
            int n = ((data[i] & 0xff) << 16) | ((data[i + 1] & 0xff) << 8);
            sb.append(ALPHABET[(n >>> 18) & 0x3f]).append(ALPHABET[(n >>> 12) & 0x3f])
                    .append(ALPHABET[(n >>> 6) & 0x3f]).append('=');
        }
        return sb.toString();
    }
}
