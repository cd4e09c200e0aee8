/*
 * Bundles an int flag and a payload into one deferred action: apply() chooses error mapping,
 * report sending or callback dispatch by kind, and get() builds a log line from the payload as a
 * LogEvent.
 */
package com.hihonor.hianalytics.analytics;

import com.hihonor.hianalytics.threads.Function1;

import config.Config;
import event.LogEvent;
import function.Producer;
import holder.ConfigHolder;

public final class DeferredLogTask implements Function1, Producer {
    // Selects which action apply() performs
    public final int kind;
    public final int flag;
    public final Object payload;

    /**
     * Fixes kind at 0, so apply() hands the exception and flag to ErrorMapper.
     */
    public DeferredLogTask(int i, RuntimeException exc) {
        this.kind = 0;
        this.flag = i;
        this.payload = exc;
    }

    @Override
    public final Object get() {
        // Only valid when payload is a LogEvent; any other payload throws ClassCastException here.
        LogEvent event = (LogEvent) this.payload;
        int flag = this.flag;
        Config config = ConfigHolder.config;
        return "onCommon logTag is " + event.logTag + ",eventID:" + event.eventId + ",flagSendTo:" + flag;
    }

    @Override
    public final Object apply() {
        switch (this.kind) {
            case 0:
                return ErrorMapper.mapError(this.flag, (RuntimeException) this.payload);
            case 1:
                return ReportHelper.report((ReportRequest) this.payload, this.flag);
            // Any kind besides 0 or 1, such as 2 or -1, lands here and needs a CallbackHandler
            // payload.
            default:
                return CallbackHandler.dispatch((CallbackHandler) this.payload, this.flag);
        }
    }

    public DeferredLogTask(Object obj, int i, int i2) {
        this.kind = i2;
        this.payload = obj;
        this.flag = i;
    }
}
