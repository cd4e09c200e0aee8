// Stand-in for the ixtavio common thread pool (also read as TaskExecutor and ThreadPoolTool, whose callers point
// here): one shared cached pool of daemon threads.
package com.ixtavio.cmn.an.thread;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPools {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ixtavio-pool");
        t.setDaemon(true);
        return t;
    });

    private ThreadPools() {
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }
}
