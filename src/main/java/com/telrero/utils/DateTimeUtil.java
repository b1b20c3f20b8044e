/*
 * Formats and parses dates with a given pattern, defaulting to the date-only one, and returns ""
 * or null instead of throwing on missing or unparsable input.
 */
package com.telrero.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期与字符串的转换，格式 yyyy-MM-dd
 */
public final class DateTimeUtil {
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    /**
     * Not used by the one-argument overloads; pass it explicitly to include the time.
     */
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateTimeUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static String dateToStr(Date date) {
        return dateToStr(date, DATE_PATTERN);
    }

    public static String dateToStr(Date date, String pattern) {
        // A new formatter per call, since SimpleDateFormat keeps internal state and is not
        // thread-safe; it follows the device's current default locale.
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static Date strToDate(String str) {
        return strToDate(str, DATE_PATTERN);
    }

    public static Date strToDate(String str, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(str);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }
}
