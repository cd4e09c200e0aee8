// Stand-in for the HiAnalytics client task helper; no analytics client runs here, so there is no message to build.
package com.hihonor.hianalytics.analytics;

public final class ClientTaskHelper {
    private ClientTaskHelper() {
    }

    public static Object buildClientMessage(String clientCode, String deviceType, int waitTime) {
        return null;
    }
}
