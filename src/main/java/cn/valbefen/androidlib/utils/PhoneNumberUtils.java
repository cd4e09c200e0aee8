/*
 * Validates mobile numbers with one precompiled anchored pattern. A null input returns false
 * instead of reaching the matcher.
 */
package cn.valbefen.androidlib.utils;

import java.util.regex.Pattern;

/**
 * Checks mainland mobile numbers: 11 digits starting with 1 and a digit from 3 to 9.
 */
public class PhoneNumberUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean a(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
