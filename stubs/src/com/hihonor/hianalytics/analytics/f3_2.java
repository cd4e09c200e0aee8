// Stand-in for an obfuscated HiAnalytics log message type (f3_2): g(map) and e(error) give the text of a deferred
// log line.
package com.hihonor.hianalytics.analytics;

import java.util.Map;

public class f3_2 {
    public static Object g(Map map) {
        return String.valueOf(map);
    }

    public static Object e(Throwable error) {
        return String.valueOf(error);
    }
}
