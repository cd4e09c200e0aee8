/*
 * Wraps a task so that any Exception it throws is logged with its message instead of reaching the
 * thread that runs it.
 */
package com.hihonor.adsdk.common.thread;

import com.hihonor.adsdk.common.log.Logger2;

public class CatchingRunnable implements Runnable {

    private final Runnable task;

    public CatchingRunnable(Runnable runnable) {
        this.task = runnable;
    }

    @Override
    public void run() {
        // Only Exception subclasses are caught, so an Error still propagates to the caller.
        try {
            task.run();
        } catch (Exception e) {
            Logger2.error("ExceptionCatchingRunnable", "run error msg:" + e.getMessage());
        }
    }

    public Runnable getTask() {
        return task;
    }
}
