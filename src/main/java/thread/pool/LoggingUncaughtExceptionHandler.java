/*
 * Shared handler that logs an uncaught throwable at level 6 under the preload factory's tag. The
 * log holds the thread name and the throwable's cause, and nothing is rethrown.
 */
package thread.pool;

import logging.Logs;

public final class LoggingUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    public static final LoggingUncaughtExceptionHandler INSTANCE = new LoggingUncaughtExceptionHandler();

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        Logs.log(6, PreloadThreadFactory.TAG, "Running task appeared exception! Thread [" + t.getName() + "], " + "because : " + e.getCause(), null);
    }
}
