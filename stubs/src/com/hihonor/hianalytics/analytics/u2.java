// Stand-in for an obfuscated HiAnalytics log message type (u2): l(...) gives the text of a deferred log line.
package com.hihonor.hianalytics.analytics;

public class u2 {
    public static Object l(java.util.List list) {
        return String.valueOf(list);
    }
}
