/*
 * Wraps a Runnable to measure how long it waited before running and how long it ran, logging every
 * run and reporting any run over TaskDispatcher's wait or execute limit to the shared monitor.
 * Equality and hash code delegate to the wrapped task, so two wrappers of the same task compare
 * equal.
 */
package com.hihonor.adsdk.common.thread;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.common.log.Logger2;

class TimedRunnable implements Runnable {
    private static final String SEPARATOR = "_";
    private static final String TAG = "AdTask";
    /**
     * Reference point for wait time: the construction time at first, then the end time of the
     * previous run, so a rerun measures the gap since the last run finished.
     */
    private long lastTimeMillis;
    private final Runnable task;
    private final String taskName;

    public TimedRunnable(@NonNull Runnable command) {
        this.task = command;
        this.lastTimeMillis = SystemClock.uptimeMillis();
        // Because hashCode returns the wrapped task's hash, the name starts with that task's hash
        // code followed by its class.
        this.taskName = this.hashCode() + SEPARATOR + command.getClass();
    }

    @Override
    public void run() {
        long before = SystemClock.uptimeMillis();
        try {
            task.run();
        } finally {
            long after = SystemClock.uptimeMillis();
            // Example: built at uptime 1000, started at 1300 and finished at 1350 gives a wait of
            // 300 ms and a cost of 50 ms.
            long finalWaitTime = before - lastTimeMillis;
            long finalCostTime = after - before;
            long waitLimit = TaskDispatcher.getWaitLimit();
            long executeLimit = TaskDispatcher.getExecuteLimit();
            this.lastTimeMillis = after;
            String threadName = Thread.currentThread().getName();

            Logger2.info(TAG, "run()...mTaskName = " + this.taskName + ", executeTime = " + finalCostTime);
            boolean waitTimeout = finalWaitTime > waitLimit;
            boolean executeTimeout = finalCostTime > executeLimit;
            // Exceeding either limit alone triggers the error log and the monitor callback; a
            // value equal to the limit does not.
            if (waitTimeout || executeTimeout) {
                StringBuilder str = new StringBuilder();
                str.append("run()...");
                str.append("mTaskName = " + this.taskName);
                str.append(", waitTime = " + finalWaitTime);
                str.append(", executeTime = " + finalCostTime);
                str.append(", waitLimit = " + waitLimit);
                str.append(", executeLimit = " + executeLimit);
                str.append(", threadName = " + threadName);
                Logger2.error(TAG, str.toString());
                TaskMonitor monitor = TaskDispatcher.monitor;
                if (monitor != null) {
                    monitor.onSlowTask(this.taskName, finalWaitTime, finalCostTime,
                            waitLimit, executeLimit, threadName);
                }
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TimedRunnable) {
            return task.equals(((TimedRunnable) obj).task);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return task.hashCode();
    }
}
