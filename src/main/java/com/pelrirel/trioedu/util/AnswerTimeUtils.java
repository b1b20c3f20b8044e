package com.pelrirel.trioedu.util;

import java.util.Locale;

/**
 * Formats answering time for the countdown digits.
 */
public class AnswerTimeUtils {

    private AnswerTimeUtils() {
    }

    /**
     * Seconds as "HH:mm:ss", always eight characters while under 100 hours. For example 3725 gives
     * "01:02:05". Negative values count as 0.
     */
    public static String secToTime(int time) {
        if (time <= 0) {
            return "00:00:00";
        }
        int hour = time / 3600;
        int minute = (time % 3600) / 60;
        int second = time % 60;
        if (hour > 99) {
            return "99:59:59";
        }
        return String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second);
    }
}
