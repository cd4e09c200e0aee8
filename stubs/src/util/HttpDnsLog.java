// Stand-in for the HTTP DNS SDK's log facade, writing through the shared logging.Logs.
package util;

import android.util.Log;

import logging.Logs;

public final class HttpDnsLog {
    private HttpDnsLog() {
    }

    public static void info(String tag, String message) {
        Logs.log(Log.INFO, tag, message, null);
    }

    public static void warn(String tag, String message) {
        Logs.log(Log.WARN, tag, message, null);
    }
}
