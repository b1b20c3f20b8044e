/*
 * Checks whether text is a mainland China mobile number by running the fixed pattern through
 * isMatch, which rejects null and empty input before the regex runs.
 */
package com.telrero.utils;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public final class RegexUtils {
    /**
     * 中国大陆手机号：11 位，1[3-9] 开头
     */
    public static final String REGEX_MOBILE_EXACT = "^1[3-9]\\d{9}$";

    private RegexUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static boolean isMobileExact(CharSequence input) {
        return isMatch(REGEX_MOBILE_EXACT, input);
    }

    public static boolean isMatch(String regex, CharSequence input) {
        // Pattern.matches needs the whole input to match, e.g. 13812345678 passes and a ten-digit
        // 1381234567 fails.
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
