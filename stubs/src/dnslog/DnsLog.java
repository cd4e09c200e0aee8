// Stand-in for the HTTP DNS SDK's log facade: its printer is the shared logging.Logs dispatcher.
package dnslog;

import android.util.Log;

import logging.Logger;
import logging.Logs;

public final class DnsLog {
    public static final Logger printer = Logs.dispatcher;

    private DnsLog() {
    }

    public static void log(String tag, String message) {
        Logs.log(Log.INFO, tag, message, null);
    }
}
