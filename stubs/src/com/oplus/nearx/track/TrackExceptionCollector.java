// Stand-in for the OPLUS track SDK's exception collector: one per app id, holding its processing hook.
package com.oplus.nearx.track;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public final class TrackExceptionCollector {
    private static final ConcurrentHashMap<Long, TrackExceptionCollector> COLLECTORS = new ConcurrentHashMap<>();

    private IExceptionProcess exceptionProcess;

    public static TrackExceptionCollector get(Context context, long appId) {
        return COLLECTORS.computeIfAbsent(appId, id -> new TrackExceptionCollector());
    }

    public void setExceptionProcess(IExceptionProcess process) {
        this.exceptionProcess = process;
    }
}
