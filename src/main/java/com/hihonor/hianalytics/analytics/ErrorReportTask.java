/*
 * Wraps one deferred call behind Function1, picked by the constructor used: the (int, Throwable)
 * form describes an error through HaSdkUtils, and the (String, int) form builds a message through
 * ProcessHelper.
 */
package com.hihonor.hianalytics.analytics;

import com.hihonor.hianalytics.process.ProcessHelper;
import com.hihonor.hianalytics.threads.Function1;

import java.io.Serializable;

public final class ErrorReportTask implements Function1 {
    public final Serializable message;
    public final int code;
    public final int kind;

    public ErrorReportTask(int code, Throwable throwable) {
        this.kind = 0;
        this.code = code;
        this.message = throwable;
    }

    public ErrorReportTask(String message, int code) {
        this.kind = 1;
        this.message = message;
        this.code = code;
    }

    @Override
    public final Object apply() {
        // kind is fixed by the constructor, so each cast of message matches the type that
        // constructor stored; any kind other than 0 takes the String path.
        switch (kind) {
            case 0:
                return HaSdkUtils.describeError(code, (Throwable) message);
            default:
                return ProcessHelper.buildMessage((String) message, code);
        }
    }
}
