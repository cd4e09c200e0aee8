/*
 * Makes threads for a preload pool. Each thread gets a sequential name from a shared atomic
 * counter and joins the security manager's thread group, or else the creating thread's group. It
 * is set to non-daemon and normal priority, with the shared logging uncaught-exception handler.
 */
package thread.pool;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import logging.Logs;

/**
 * Creates numbered, non-daemon preload threads with normal priority.
 */
public final class PreloadThreadFactory implements ThreadFactory {

    public static final String TAG = PreloadThreadFactory.class.getSimpleName();

    public final ThreadGroup threadGroup;
    /**
     * getAndIncrement is atomic, so concurrent calls get unique numbers: the first name ends
     * "No.1", the second "No.2".
     */
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final String namePrefix;

    public PreloadThreadFactory() {
        SecurityManager securityManager = System.getSecurityManager();
        threadGroup = securityManager != null ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        namePrefix = "ThreadPool_preload, thread No.";
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String threadName = namePrefix + threadNumber.getAndIncrement();
        Logs.log(3, TAG, "Thread production, name is [" + threadName + "]", null);
        // A stack size of 0 lets the JVM choose, and the new thread inherits its creator's daemon
        // flag and priority, which the checks below reset.
        Thread thread = new Thread(threadGroup, runnable, threadName, 0);

        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        if (thread.getPriority() != Thread.NORM_PRIORITY) {
            thread.setPriority(Thread.NORM_PRIORITY);
        }
        thread.setUncaughtExceptionHandler(LoggingUncaughtExceptionHandler.INSTANCE);
        return thread;
    }
}
