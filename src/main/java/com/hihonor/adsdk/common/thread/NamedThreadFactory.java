/*
 * Thread factory that names each thread with the prefix, an underscore and a running counter, and
 * sets every thread's daemon flag to the configured value.
 */
package com.hihonor.adsdk.common.thread;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    private static final String SEPARATOR = "_";
    /**
     * Starts at 1, so a factory built with "io" names its threads io_1, io_2 and so on;
     * getAndIncrement keeps the numbers distinct across concurrent calls.
     */
    private final AtomicInteger threadNumber = new AtomicInteger(1);

    private final String namePrefix;
    private final boolean daemon;

    public NamedThreadFactory(String namePrefix, boolean isDaemon) {
        this.namePrefix = namePrefix;
        this.daemon = isDaemon;
    }

    @Override
    public Thread newThread(@NonNull Runnable task) {
        String threadName = new StringBuilder()
                .append(namePrefix).append(SEPARATOR)
                .append(threadNumber.getAndIncrement()).toString();
        Thread thread = new Thread(task, threadName);
        thread.setDaemon(daemon);
        return thread;
    }
}
