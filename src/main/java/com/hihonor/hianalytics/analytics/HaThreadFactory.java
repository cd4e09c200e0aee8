/*
 * Creates threads named "HaSDK-<label>-<n>" in one thread group fixed at construction. The label
 * falls back to "formal" when null or empty, and n counts from 1 per factory, so a factory built
 * with "upload" yields "HaSDK-upload-1", then "HaSDK-upload-2".
 */
package com.hihonor.hianalytics.analytics;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class HaThreadFactory
        implements ThreadFactory {
    private final AtomicInteger counter = new AtomicInteger(1);
    private final String namePrefix;
    private final ThreadGroup group;

    public HaThreadFactory(String str) {
        SecurityManager securityManager = System.getSecurityManager();
        // With a security manager installed its group is used, otherwise the group of the thread
        // building the factory, not of the thread that later calls newThread.
        group = securityManager != null
            ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("HaSDK-");
        stringBuilder.append(str == null || str.isEmpty() ? "formal" : str);
        stringBuilder.append("-");
        namePrefix = stringBuilder.toString();
    }

    @Override
    public Thread newThread(Runnable runnable) {
        ThreadGroup threadGroup = group;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(namePrefix);
        // getAndIncrement keeps numbers unique when several threads request threads at once.
        stringBuilder.append(counter.getAndIncrement());
        // A stack size of 0 leaves the stack size to the platform default.
        return new Thread(threadGroup, runnable, stringBuilder.toString(), 0L);
    }
}
