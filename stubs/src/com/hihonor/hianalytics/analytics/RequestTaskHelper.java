// Stand-in for the HiAnalytics request task helper; no analytics server is reached here, so there is no message to build.
package com.hihonor.hianalytics.analytics;

public final class RequestTaskHelper {
    private RequestTaskHelper() {
    }

    public static Object buildRequestMessage(String secret, int timeout, String apiUrl) {
        return null;
    }
}
