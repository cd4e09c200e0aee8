// Stand-in for the HiAnalytics process helper: a log line for a code.
package com.hihonor.hianalytics.process;

public final class ProcessHelper {
    private ProcessHelper() {
    }

    public static String buildMessage(String message, int code) {
        return message + ", code=" + code;
    }
}
