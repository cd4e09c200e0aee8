// Stand-in for the HiAnalytics instance data error text: the log line of a failed operation.
package com.hihonor.hianalytics.analytics;

public final class InstDataErrorHandler {
    private InstDataErrorHandler() {
    }

    public static String handleError(Throwable error) {
        return "inst data error: " + (error == null ? "" : error.getClass().getName());
    }

    public static String handleError(InstDataOperation operation, Throwable error) {
        return operation + " " + handleError(error);
    }
}
