package com.hihonor.adsdk.common.thread;

import androidx.annotation.Nullable;

/**
 * Detect asynchronous time-consuming tasks and alert,
 * You can transfer an instance of this class if necessary.
 *
 */
public interface TaskMonitor {
    /**
     * Asynchronous time-consuming task alarm.
     * @param taskName     The name of the Task.
     * @param waitTime     Waiting time, milliseconds.
     * @param costTime     Time spent in execution, milliseconds.
     * @param waitLimit    Wait threshold.
     * @param executeLimit Execute threshold.
     * @param threadName   Current thread name.
     */
    void onSlowTask(String taskName, long waitTime, long costTime,
                    long waitLimit, long executeLimit, String threadName);
    /**
     * onException.
     * @param exception exception
     * @param name name
     */
    void onException(@Nullable Exception exception, @Nullable String name);
}
