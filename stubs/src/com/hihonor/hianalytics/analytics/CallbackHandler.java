// Stand-in for the HiAnalytics callback handler: the log line of a dispatched callback code.
package com.hihonor.hianalytics.analytics;

public class CallbackHandler {
    public static String dispatch(CallbackHandler handler, int code) {
        return "callback " + handler + " -> " + code;
    }
}
