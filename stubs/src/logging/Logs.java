// Stand-in for the SDKs' static log facade (also reached as log.Logger and dnslog.DnsLog's printer): lines at or above
// LogSettings.minLevel go to the dispatcher, which starts with a default logger for INFO and above.
package logging;

import android.util.Log;

public final class Logs {
    public static final LogDispatcher dispatcher = new LogDispatcher();

    static {
        dispatcher.loggers.add(new DefaultLogger(Log.INFO));
    }

    private Logs() {
    }

    public static void log(int priority, String tag, String message, Throwable throwable) {
        if (priority >= LogSettings.minLevel) {
            dispatcher.print(priority, tag, message, throwable);
        }
    }
}
