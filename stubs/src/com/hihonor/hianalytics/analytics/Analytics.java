// Stand-in for the HiAnalytics instance type; no report is pending here, so a failure leaves nothing to return.
package com.hihonor.hianalytics.analytics;

public class Analytics {
    public static Object handleFailure(Analytics analytics, Throwable error) {
        return null;
    }
}
