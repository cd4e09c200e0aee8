// Stand-in for an obfuscated HiAnalytics log message type (e3_2): c(...) gives the text of a deferred log line.
package com.hihonor.hianalytics.analytics;

public class e3_2 {
    public static Object c(e3_2 owner, int value) {
        return owner + " " + value;
    }
}
