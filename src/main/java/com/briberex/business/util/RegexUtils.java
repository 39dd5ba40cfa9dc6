package com.briberex.business.util;

import java.util.regex.Pattern;

/**
 * Input validators. A null input never matches.
 */
public class RegexUtils {

    /** 11 digits starting with 1. */
    private static final String MOBILE_SIMPLE = "^1\\d{10}$";
    /** 11 digits with a mainland mobile prefix 13x to 19x. */
    private static final String MOBILE_EXACT = "^1[3-9]\\d{9}$";
    private static final String EMAIL = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";
    /** Old ID card: area (6), yymmdd, sequence (3). */
    private static final String ID_CARD15 = "^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$";
    /** ID card: area (6), yyyymmdd, sequence (3), check digit or X. */
    private static final String ID_CARD18 = "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$";

    public static boolean isMobileSimple(CharSequence input) {
        return matches(MOBILE_SIMPLE, input);
    }

    public static boolean isMobileExact(CharSequence input) {
        return matches(MOBILE_EXACT, input);
    }

    public static boolean isEmail(CharSequence input) {
        return matches(EMAIL, input);
    }

    public static boolean isIDCard15(CharSequence input) {
        return matches(ID_CARD15, input);
    }

    public static boolean isIDCard18(CharSequence input) {
        return matches(ID_CARD18, input);
    }

    private static boolean matches(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
