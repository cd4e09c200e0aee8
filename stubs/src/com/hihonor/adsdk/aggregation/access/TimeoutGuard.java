// Stand-in for the Honor ad SDK aggregation timeout guard: the load times out when it is not marked
// done within the SDK's load time budget, counted from the guard's creation.
package com.hihonor.adsdk.aggregation.access;

import android.os.SystemClock;

import com.hihonor.adsdk.base.timeout.TimeoutChecker;

public class TimeoutGuard implements TimeoutChecker {
    private static final long BUDGET_MS = 5000L;
    private final long start = SystemClock.elapsedRealtime();
    private volatile boolean done;

    @Override
    public boolean isTimeout() {
        return !done && SystemClock.elapsedRealtime() - start > BUDGET_MS;
    }

    @Override
    public void markDone() {
        done = true;
    }
}
