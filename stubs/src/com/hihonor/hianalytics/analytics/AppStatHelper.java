// Stand-in for the HiAnalytics app stat helper: the log line of the records built for a package.
package com.hihonor.hianalytics.analytics;

import java.util.List;

public class AppStatHelper {
    public static String buildRecords(AppStatHelper helper, String packageName, List<?> records) {
        return "build " + (records == null ? 0 : records.size()) + " stat records for " + packageName;
    }
}
