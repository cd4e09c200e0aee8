// Stand-in for the network kit's log facade, writing through the shared logging.Logs.
package kitlog;

import android.util.Log;

import logging.Logs;

public final class KitLog {
    private KitLog() {
    }

    public static void debug(String tag, String message) {
        Logs.log(Log.DEBUG, tag, message, null);
    }

    public static void info(String tag, String message) {
        Logs.log(Log.INFO, tag, message, null);
    }

    public static void error(String tag, String message) {
        Logs.log(Log.ERROR, tag, message, null);
    }
}
