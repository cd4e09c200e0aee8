// Stand-in for the HiAnalytics SDK logger: levels to android.util.Log.
package com.hihonor.hianalytics.analytics;

import android.util.Log;

import java.util.Arrays;

public final class HaLogger {
    private static final String PREFIX = "HiAnalytics-";

    private HaLogger() {
    }

    public static void info(String tag, String message) {
        Log.i(PREFIX + tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(PREFIX + tag, message);
    }

    public static void warn(String tag, String message, Object... args) {
        Log.w(PREFIX + tag, message + " " + Arrays.toString(args));
    }

    public static void error(String tag, String message) {
        Log.e(PREFIX + tag, message);
    }

    public static void e(String tag, String message) {
        error(tag, message);
    }
}
