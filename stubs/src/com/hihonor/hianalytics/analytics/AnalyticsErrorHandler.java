// Stand-in for the HiAnalytics error text: the log line of a failed operation.
package com.hihonor.hianalytics.analytics;

public final class AnalyticsErrorHandler {
    private AnalyticsErrorHandler() {
    }

    public static Object handleError(Throwable error) {
        return String.valueOf(error);
    }
}
