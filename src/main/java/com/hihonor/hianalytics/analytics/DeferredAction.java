/*
 * Runs one of two deferred calls through Function1.apply: kind 0 passes the code and
 * RuntimeException to ErrorMapper.mapError, and kind 1 passes the CallbackHandler and code to
 * CallbackHandler.dispatch.
 */
package com.hihonor.hianalytics.analytics;

import com.hihonor.hianalytics.threads.Function1;

public final class DeferredAction implements Function1 {
    public final int kind;
    public final int code;
    public final Object payload;

    public DeferredAction(int code, RuntimeException exception) {
        this.kind = 0;
        this.code = code;
        this.payload = exception;
    }

    public DeferredAction(CallbackHandler handler, int code) {
        this.kind = 1;
        this.payload = handler;
        this.code = code;
    }

    @Override
    public final Object apply() {
        switch (this.kind) {
            case 0:
                return ErrorMapper.mapError(this.code, (RuntimeException) this.payload);
            // Any kind other than 0 takes the handler branch and casts payload to CallbackHandler.
            default:
                return CallbackHandler.dispatch((CallbackHandler) this.payload, this.code);
        }
    }
}
