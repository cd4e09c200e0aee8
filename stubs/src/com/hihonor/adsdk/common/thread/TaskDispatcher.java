// Stand-in for the Honor ad SDK task dispatcher: UI work goes to the main looper, background work
// to one worker pool; every task is wrapped in the SDK's TimedRunnable so slow tasks reach the monitor.
package com.hihonor.adsdk.common.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskDispatcher {
    /** Receives slow-task and exception reports; null means nobody listens. */
    public static volatile TaskMonitor monitor;

    private static final long WAIT_LIMIT_MS = 2000L;
    private static final long EXECUTE_LIMIT_MS = 2000L;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService WORKER =
            Executors.newCachedThreadPool(new NamedThreadFactory("HnAdsWorker", true));

    private TaskDispatcher() {
    }

    public static long getWaitLimit() {
        return WAIT_LIMIT_MS;
    }

    public static long getExecuteLimit() {
        return EXECUTE_LIMIT_MS;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Posts to the main thread. */
    public static void post(Runnable task) {
        MAIN.post(new TimedRunnable(task));
    }

    /** Runs on the main thread, at once when already there. */
    public static void runOnUiThread(Runnable task) {
        if (isMainThread()) {
            new TimedRunnable(task).run();
        } else {
            post(task);
        }
    }

    /** Runs on a worker thread. */
    public static void execute(Runnable task) {
        WORKER.execute(new CatchingRunnable(new TimedRunnable(task)));
    }

    public static void runInBackground(Runnable task) {
        execute(task);
    }

    public static void runOnWorkerThread(Runnable task) {
        execute(task);
    }
}
