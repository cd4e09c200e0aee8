/*
 * Runs submitted tasks one at a time, in submission order, on a single named thread created by
 * NamedThreadFactory.
 */
package com.hihonor.adsdk.common.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * ad thread runner
 *
 */
public class SingleThreadRunner {
    private final ExecutorService executor;

    public SingleThreadRunner(String threadName, boolean isDaemon) {
        executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(threadName, isDaemon));
    }

    public void execute(Runnable runnable) {
        if (executor != null) {
            // Tasks submitted while the thread is busy wait in the executor's queue.
            executor.execute(runnable);
        }
    }
}
