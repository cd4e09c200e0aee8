// Stand-in for the ixtavio common log facade (also read as AdLogUtils and Logger, whose callers point here):
// the arguments are joined with spaces (a Throwable adds its stack trace) and go to android.util.Log.
package com.ixtavio.cmn.an.log;

import android.util.Log;

import com.ixtavio.cmn.an.log.config.builder.LogConfigBuilder;

public final class LogTool {
    private static volatile String prefix = "";
    private static volatile int consoleLevel = Log.INFO;

    private LogTool() {
    }

    public static void init(LogConfigBuilder config) {
        prefix = config.prefix == null ? "" : config.prefix + "-";
        consoleLevel = config.consoleLogLevel;
    }

    public static void enableLog() {
        consoleLevel = Log.VERBOSE;
    }

    public static void d(String tag, Object... args) {
        print(Log.DEBUG, tag, args);
    }

    public static void i(String tag, Object... args) {
        print(Log.INFO, tag, args);
    }

    public static void w(String tag, Object... args) {
        print(Log.WARN, tag, args);
    }

    public static void e(String tag, Object... args) {
        print(Log.ERROR, tag, args);
    }

    public static void debug(String tag, Object... args) {
        print(Log.DEBUG, tag, args);
    }

    public static void info(String tag, Object... args) {
        print(Log.INFO, tag, args);
    }

    public static void warn(String tag, Object... args) {
        print(Log.WARN, tag, args);
    }

    public static void error(String tag, Object... args) {
        print(Log.ERROR, tag, args);
    }

    private static void print(int level, String tag, Object[] args) {
        if (level < consoleLevel) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        if (args != null) {
            for (Object arg : args) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(arg instanceof Throwable ? Log.getStackTraceString((Throwable) arg) : String.valueOf(arg));
            }
        }
        Log.println(level, prefix + tag, sb.toString());
    }
}
