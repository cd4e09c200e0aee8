// Stand-in for the HTTP DNS SDK's thread pools: one pool for resolving hosts, one single thread for events.
package util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPools {
    public final ExecutorService resolveExecutor = Executors.newCachedThreadPool();
    public final ExecutorService eventExecutor = Executors.newSingleThreadExecutor();

    public static final class Holder {
        public static final ThreadPools INSTANCE = new ThreadPools();
    }
}
