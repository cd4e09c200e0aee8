// Stand-in for the HiAnalytics reporter of one instance: nothing is reported here, so closing it has
// nothing to stop.
package com.hihonor.hianalytics.analytics;

public class AnalyticsReporter {
    public void close() {
    }
}
