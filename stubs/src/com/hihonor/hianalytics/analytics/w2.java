// Stand-in for an obfuscated HiAnalytics log message type (w2): p(...) gives the text of a deferred log line.
package com.hihonor.hianalytics.analytics;

public class w2 {
    public static Object p(Throwable error) {
        return String.valueOf(error);
    }
}
