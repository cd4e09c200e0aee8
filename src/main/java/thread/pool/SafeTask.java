/*
 * Base for tasks whose run calls doWork and logs any Exception so it does not end the worker
 * thread. Errors still propagate.
 */
package thread.pool;

import java.io.IOException;

import logging.Logs;

public abstract class SafeTask implements Runnable {
    public static final String TAG = SafeTask.class.getSimpleName();

    public abstract void doWork() throws IOException, InterruptedException;

    @Override
    public final void run() {
        try {
            doWork();
        } catch (Exception e) {
            Logs.log(6, TAG, "SafeRunnable catch exception:" + e.getMessage() + ", runnable:%s" + toString(), null);
        }
    }
}
