/*
 * Reports the timing of a background task against its limits under ID 8817000078, with priority 1
 * and mode 1. It records the task and thread names, the wait and execute times, and both limits.
 * It uses an empty position ID and fresh factory parameters.
 */
package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.report.track.params.DeeplinkParamsFactory;

public class TaskEvent extends BaseEvent {
    public TaskEvent(String taskName, long taskWaitTime, long taskExecuteTime, long limitWaitTime, long limitExecuteTime, String threadName) {
        super("", DeeplinkParamsFactory.create());

        this.params.put("task_name", taskName);
        // Each long is stored as decimal text exactly as measured by the caller; no unit
        // conversion is done here.
        this.params.put("task_wait_time", String.valueOf(taskWaitTime));
        this.params.put("task_execute_time", String.valueOf(taskExecuteTime));
        this.params.put("task_wait_limit", String.valueOf(limitWaitTime));
        this.params.put("task_execute_limit", String.valueOf(limitExecuteTime));
        this.params.put("thread_name", threadName);
    }

    @Override
    public String getEventId() {
        return "8817000078";
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public int getMode() {
        return 1;
    }

}
