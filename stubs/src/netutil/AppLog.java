// Stand-in for the network kit's app log facade, writing through the shared logging.Logs.
package netutil;

import android.util.Log;

import logging.Logs;

public final class AppLog {
    private AppLog() {
    }

    public static void info(String tag, String message) {
        Logs.log(Log.INFO, tag, message, null);
    }

    public static void error(String tag, String message) {
        Logs.log(Log.ERROR, tag, message, null);
    }
}
