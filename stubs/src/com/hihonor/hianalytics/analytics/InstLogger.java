// Stand-in for the HiAnalytics instance logger: levels to android.util.Log; a message may be given as
// a supplier that is only evaluated when written.
package com.hihonor.hianalytics.analytics;

import android.util.Log;

import logging.MessageSupplier;

public final class InstLogger {
    private static final String PREFIX = "HiAnalytics-";

    private InstLogger() {
    }

    public static void println(int priority, String tag, MessageSupplier message) {
        Log.println(priority, PREFIX + tag, String.valueOf(message.get()));
    }

    public static void v(String tag, MessageSupplier message) {
        println(Log.VERBOSE, tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(PREFIX + tag, message);
    }

    public static void d(String tag, MessageSupplier message) {
        println(Log.DEBUG, tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(PREFIX + tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(PREFIX + tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(PREFIX + tag, message);
    }

    public static void e(String tag, MessageSupplier message) {
        println(Log.ERROR, tag, message);
    }
}
