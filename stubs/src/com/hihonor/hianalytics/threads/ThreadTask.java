// Stand-in for the HiAnalytics task type run by the task handler's executors.
package com.hihonor.hianalytics.threads;

public interface ThreadTask {
    void execute();
}
