// Stand-in for the HiAnalytics OkHttp probe: whether OkHttp is on the class path.
package com.hihonor.hianalytics.analytics;

public final class OkHttpAvailability {
    private OkHttpAvailability() {
    }

    public static boolean isAvailable() {
        try {
            Class.forName("okhttp3.OkHttpClient");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
