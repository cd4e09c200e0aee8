// Stand-in for the Honor ad SDK log facade (common.log.Logger2): every level goes to android.util.Log;
// a message with arguments is formatted with String.format, a failed format keeps the raw text.
package com.hihonor.adsdk.common.log;

import android.util.Log;

import java.util.Locale;

/**
 * Each alias such as debug, info, warning or logError forwards to d, i, w or e; every tag gets the
 * HnAds- prefix, and a message without arguments skips String.format, so a stray percent sign is
 * kept.
 */
public final class Logger2 {
    private static final String PREFIX = "HnAds-";

    private Logger2() {
    }

    private static String text(Object msg, Object... args) {
        String raw = String.valueOf(msg);
        if (args == null || args.length == 0) {
            return raw;
        }
        try {
            return String.format(Locale.ROOT, raw, args);
        } catch (RuntimeException e) {
            return raw;
        }
    }

    public static void d(String tag, Object msg) {
        Log.d(PREFIX + tag, text(msg));
    }

    public static void d(String tag, String fmt, Object... args) {
        Log.d(PREFIX + tag, text(fmt, args));
    }

    public static void debug(String tag, Object msg) {
        d(tag, msg);
    }

    public static void debug(String tag, String fmt, Object... args) {
        d(tag, fmt, args);
    }

    public static void logDebug(String tag, Object msg) {
        d(tag, msg);
    }

    public static void logDebug(String tag, String fmt, Object... args) {
        d(tag, fmt, args);
    }

    public static void i(String tag, Object msg) {
        Log.i(PREFIX + tag, text(msg));
    }

    public static void i(String tag, String fmt, Object... args) {
        Log.i(PREFIX + tag, text(fmt, args));
    }

    public static void info(String tag, Object msg) {
        i(tag, msg);
    }

    public static void info(String tag, String fmt, Object... args) {
        i(tag, fmt, args);
    }

    public static void logInfo(String tag, Object msg) {
        i(tag, msg);
    }

    public static void logInfo(String tag, String fmt, Object... args) {
        i(tag, fmt, args);
    }

    public static void w(String tag, Object msg) {
        Log.w(PREFIX + tag, text(msg));
    }

    public static void w(String tag, String fmt, Object... args) {
        Log.w(PREFIX + tag, text(fmt, args));
    }

    public static void warn(String tag, Object msg) {
        w(tag, msg);
    }

    public static void warn(String tag, String fmt, Object... args) {
        w(tag, fmt, args);
    }

    public static void warning(String tag, Object msg) {
        w(tag, msg);
    }

    public static void warning(String tag, String fmt, Object... args) {
        w(tag, fmt, args);
    }

    public static void e(String tag, Object msg) {
        Log.e(PREFIX + tag, text(msg));
    }

    public static void e(String tag, String fmt, Object... args) {
        Log.e(PREFIX + tag, text(fmt, args));
    }

    public static void error(String tag, Object msg) {
        e(tag, msg);
    }

    public static void error(String tag, String fmt, Object... args) {
        e(tag, fmt, args);
    }

    public static void logError(String tag, Object msg) {
        e(tag, msg);
    }

    public static void logError(String tag, String fmt, Object... args) {
        e(tag, fmt, args);
    }
}
