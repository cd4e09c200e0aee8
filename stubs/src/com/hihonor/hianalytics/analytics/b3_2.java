// Stand-in for an obfuscated HiAnalytics log message type (b3_2): j(...) gives the text of a deferred log line.
package com.hihonor.hianalytics.analytics;

public class b3_2 {
    public static Object j(Throwable error) {
        return String.valueOf(error);
    }
}
