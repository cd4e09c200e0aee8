// Stand-in for an obfuscated HiAnalytics log message type (c3_2): a(owner) and c(error) give the text of a deferred
// log line.
package com.hihonor.hianalytics.analytics;

public class c3_2 {
    public static Object a(c3_2 owner) {
        return String.valueOf(owner);
    }

    public static Object c(Throwable error) {
        return String.valueOf(error);
    }
}
