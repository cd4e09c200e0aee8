/*
 * Rejection policy for a ThreadPoolExecutor. Unless the pool is shut down, it discards the head of
 * the queue and resubmits the rejected task. After shutdown, the task is only logged and then
 * dropped.
 */
package thread.pool;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

import logging.Logs;

public final class RetryOnRejectHandler implements RejectedExecutionHandler {

    public static final String TAG = RetryOnRejectHandler.class.getSimpleName();

    @Override
    public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        Logs.log(3, TAG, "rejectedExecution executor:" + executor.toString() + ", runnable:%s" + r.toString(), null);
        // Drop the oldest queued task to make room, then retry.
        if (!executor.isShutdown()) {
            executor.getQueue().poll();
            executor.execute(r);
        }
    }
}
