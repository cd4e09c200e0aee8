// Stand-in for the HiAnalytics task wrapper: runs a task and keeps its failure from killing the thread.
package com.hihonor.hianalytics.threads;

import android.util.Log;

public class TaskRunnable implements Runnable {
    private final ThreadTask task;

    public TaskRunnable(ThreadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.execute();
        } catch (RuntimeException e) {
            Log.e("HaTask", "task " + task + " failed: " + e.getMessage());
        }
    }
}
