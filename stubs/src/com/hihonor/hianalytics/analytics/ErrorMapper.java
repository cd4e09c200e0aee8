// Stand-in for the HiAnalytics error text helper: the log line of a failed operation or JSON error.
package com.hihonor.hianalytics.analytics;

import org.json.JSONException;

public final class ErrorMapper {
    private ErrorMapper() {
    }

    public static String mapError(int code, RuntimeException exception) {
        return "operation " + code + " failed: " + (exception == null ? "" : exception.getClass().getName());
    }

    public static String fromJsonException(JSONException exception) {
        return "json error: " + (exception == null ? "" : exception.getMessage());
    }
}
