// Stand-in for the HiAnalytics report helper: the log line of a report sent with a send flag.
package com.hihonor.hianalytics.analytics;

public final class ReportHelper {
    private ReportHelper() {
    }

    public static String report(ReportRequest request, int flag) {
        return "report " + request + ", flagSendTo:" + flag;
    }
}
