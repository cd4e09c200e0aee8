// Stand-in for the HiAnalytics report request: the service and the body to send.
package com.hihonor.hianalytics.analytics;

public class ReportRequest {
    public String serviceTag;
    public String body;

    @Override
    public String toString() {
        return "ReportRequest{serviceTag=" + serviceTag + ", size=" + (body == null ? 0 : body.length()) + '}';
    }
}
