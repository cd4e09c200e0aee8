/*
 * Dispatches ThreadTask work to one of four targets named by a type string: the Data, Net and
 * Daemon pools, or the Android main thread. Every post goes through addTask. A positive delay is
 * first parked on the main Handler and tracked in a map keyed by the task, so it can be cancelled.
 * When the delay fires, the task is posted again with zero delay to its own type. Pools are
 * created lazily and each runs at most one thread, so tasks of one type run one after another in
 * submission order. A background thread started by the constructor builds the Data and Net pools
 * ahead of time.
 */
package com.hihonor.hianalytics.analytics;

import android.os.Handler;
import android.os.Looper;

import com.hihonor.hianalytics.threads.TaskRunnable;
import com.hihonor.hianalytics.threads.ThreadTask;
import com.hihonor.hianalytics.util.SystemUtils;
import com.hihonor.hianalytics.util.TimeUtils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class InstTaskHandler {

    /**
     * Maps each pending delayed task to the runnable posted on the main Handler, so removeTask can
     * find and cancel it. An entry leaves the map when it is cancelled or when its delay fires.
     */
    private ConcurrentHashMap<ThreadTask, Runnable> delayedTaskMap;

    private ThreadPoolExecutor dataExecutor;

    private ThreadPoolExecutor daemonExecutor;

    private Handler mainHandler = null;

    private ThreadPoolExecutor netExecutor;

    /**
     * Optional executor preferred over the Daemon pool for daemon-type work. getCustomExecutor
     * treats a shut down or terminated ExecutorService as absent.
     */
    private Executor customExecutor = null;

    /**
     * Warm-up runs off the caller's thread. Posting before it finishes still works, because every
     * getter creates its pool on demand.
     */
    public InstTaskHandler() {
        Thread thread = new Thread(() -> initTaskManager()
        );
        thread.setName("HaSDK-init");
        thread.start();
    }

    private void initTaskManager() {
        SystemUtils.getProcessName();
        long startTime = TimeUtils.currentTime();
        getDataExecutor();
        getNetExecutor();
        InstLogger.d("TaskThreadManager", "init spendTime=" + TimeUtils.formatDuration(TimeUtils.currentTime() - startTime) + ",isUnlock=" + SystemUtils.isUnlock() + ",isDefault=" + SystemUtils.isDefault());
    }

    public void postBackDirect(ThreadTask threadTask) {
        addTask(threadTask, 0L, "Daemon", "backDirect");
    }

    /**
     * The delay is in milliseconds, as handed to Handler.postDelayed. A value of 0 or less behaves
     * like postBackDirect.
     */
    public void postBackDelayed(ThreadTask threadTask, long j) {
        addTask(threadTask, j, "Daemon", "backDelay(" + j + ")");
    }

    public void postDataDirect(ThreadTask threadTask) {
        addTask(threadTask, 0L, "Data", "dataDirect");
    }

    public void postMainDirect(ThreadTask threadTask) {
        addTask(threadTask, 0L, "Main", "mainDirect");
    }

    /**
     * The delay runs on the main Handler. When it fires, addTask sees the Main type while already
     * on the main thread, so the task then runs inline.
     */
    public void postMainDelayed(ThreadTask threadTask, long j) {
        addTask(threadTask, j, "Main", "mainDelay(" + j + ")");
    }

    public void postNetDirect(ThreadTask threadTask) {
        addTask(threadTask, 0L, "Net", "netDirect");
    }

    /**
     * Only cancels a delayed task still waiting on the Handler. Tasks already handed to an
     * executor are not affected, and the type name is used only in log messages.
     */
    public void removeDaemonTask(ThreadTask threadTask) {
        removeTask(threadTask, "Daemon");
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    private static String removeNullTaskMessage(String typeName) {
        final StringBuilder sb = new StringBuilder();
        sb.append("innerRemoveTask typeName=");
        sb.append(typeName);
        sb.append(" with task null");
        return sb.toString();
    }

    private static String addTaskMessage(long j, String typeName, String source) {
        final StringBuilder sb = new StringBuilder();
        sb.append("innerAddTask delayMillis=");
        sb.append(j);
        sb.append(",typeName=");
        sb.append(typeName);
        sb.append(",source=");
        sb.append(source);
        sb.append(" with task null");
        return sb.toString();
    }

    private static String addTaskDetailMessage(long j, String typeName, String source, long[] jArr, ThreadTask threadTask, Executor executor) {
        StringBuilder sb = new StringBuilder();
        sb.append("innerAddTask delayMillis=");
        sb.append(j);
        sb.append(",typeName=");
        sb.append(typeName);
        sb.append(",source=");
        sb.append(source);
        sb.append(",size=(");
        sb.append(jArr[0]);
        sb.append(",");
        sb.append(jArr[1]);
        sb.append(",");
        sb.append(jArr[2]);
        sb.append("),task=");
        sb.append(threadTask);
        sb.append(",executor=");
        sb.append(executor);
        return sb.toString();
    }

    /**
     * Central dispatcher. str is the target type and str2 is a label used only in logs. A null
     * task is logged and dropped. Any exception while picking or submitting is caught and logged
     * rather than thrown, such as the RejectedExecutionException from a full 5000-slot queue.
     */
    private void addTask(final ThreadTask threadTask, final long j, final String str, final String str2) {
        if (threadTask == null) {
            InstLogger.e("TaskThreadManager", () -> addTaskMessage(j, str, str2));
            return;
        }
        Executor executor = null;
        try {
            boolean isMain = "Main".equals(str);
            // Queue sizes of the Data, Net and Daemon pools for the log line; -1 means that pool
            // was not consulted.
            long[] jArr = {-1L, -1L, -1L};
            // Log level for the dispatch message, lowered to 2 for daemon-type work.
            int i = 3;
            // Executors are only chosen for immediate work. Delayed work leaves executor null here
            // and gets one later, when it is posted again.
            if (j <= 0) {
                if ("Data".equals(str)) {
                    ThreadPoolExecutor dataPool = getDataExecutor();
                    jArr[0] = dataPool.getQueue().size();
                    executor = dataPool;
                } else if ("Net".equals(str)) {
                    ThreadPoolExecutor netPool = getNetExecutor();
                    jArr[1] = netPool.getQueue().size();
                    executor = netPool;
                } else if (!isMain) {
                    executor = getCustomExecutor();
                    if (executor == null) {
                        ThreadPoolExecutor daemonPool = getDaemonExecutor();
                        if (daemonPool != null) {
                            jArr[2] = daemonPool.getQueue().size();
                        }
                        executor = daemonPool;
                    }
                    if (executor == null) {
                        // no daemon pool available: use the less busy of the data and net pools
                        ThreadPoolExecutor dataPool = getDataExecutor();
                        ThreadPoolExecutor netPool = getNetExecutor();
                        jArr[0] = dataPool.getQueue().size();
                        jArr[1] = netPool.getQueue().size();
                        // Example: a data queue of 4 and a net queue of 1 sends the task to Net;
                        // equal sizes pick Data.
                        if (jArr[0] > jArr[1]) {
                            executor = netPool;
                        } else {
                            executor = dataPool;
                        }
                    }
                    i = 2;
                }
            }
            final Executor selectedExecutor = executor;
            InstLogger.println(i, "TaskThreadManager", () -> addTaskDetailMessage(j, str, str2, jArr, threadTask, selectedExecutor));
            if (j > 0) {
                // The wrapper re-enters addTask with zero delay when the Handler fires, so the
                // executor is chosen at run time, not now.
                Runnable taskRunnable = new TaskRunnable(() -> replaceTask(threadTask, str, str2));
                // Keyed by the task itself, so posting the same task with a delay again overwrites
                // the entry, and a later removal cancels only the newest posting.
                getDelayedTaskMap().put(threadTask, taskRunnable);
                getMainHandler().postDelayed(taskRunnable, j);
            } else if (isMain) {
                // Already on the main thread, the task runs synchronously before addTask returns
                // instead of being queued behind other messages.
                if (isMainThread()) {
                    new TaskRunnable(threadTask).run();
                } else {
                    getMainHandler().post(new TaskRunnable(threadTask));
                }
            } else if (executor == null) {
                InstLogger.e("TaskThreadManager", "innerAddTask typeName=" + str + ",source=" + str2 + ",task=" + threadTask + " with executor null");
            } else {
                executor.execute(new TaskRunnable(threadTask));
            }
        } catch (Throwable th) {
            final Executor failedExecutor = executor;
            InstLogger.e("TaskThreadManager", () -> addTaskErrorMessage(str, str2, threadTask, failedExecutor, th));
        }
    }

    private static String addTaskErrorMessage(String typeName, String source, ThreadTask threadTask, Executor executor, Throwable th) {
        StringBuilder sb = new StringBuilder();
        sb.append("innerAddTask typeName=");
        sb.append(typeName);
        sb.append(",source=");
        sb.append(source);
        sb.append(",task=");
        sb.append(threadTask);
        sb.append(",executor=");
        sb.append(executor);
        sb.append(",exception=");
        sb.append(SystemUtils.getDesensitizedException(th));
        return sb.toString();
    }

    private void removeTask(final ThreadTask threadTask, final String str) {
        if (threadTask == null) {
            InstLogger.e("TaskThreadManager", () -> removeNullTaskMessage(str));
            return;
        }
        // A missing entry means the task was never delayed, has already fired or was already
        // removed. That case is only logged at verbose level.
        Runnable runnable = getDelayedTaskMap().remove(threadTask);
        if (runnable == null) {
            InstLogger.v("TaskThreadManager", () -> removeMissingTaskMessage(str, threadTask));
            return;
        }
        InstLogger.d("TaskThreadManager", () -> removeTaskDetailMessage(str, threadTask, runnable));
        getMainHandler().removeCallbacks(runnable);
    }

    static String removeMissingTaskMessage(String typeName, ThreadTask threadTask) {
        StringBuilder sb = new StringBuilder();
        sb.append("innerRemoveTask typeName=");
        sb.append(typeName);
        sb.append(",task=");
        sb.append(threadTask);
        sb.append(" with no exist delayTask");
        return sb.toString();
    }

    private static String removeTaskDetailMessage(String typeName, ThreadTask threadTask, Runnable runnable) {
        StringBuilder sb = new StringBuilder();
        sb.append("innerRemoveTask typeName=");
        sb.append(typeName);
        sb.append(",task=");
        sb.append(threadTask);
        sb.append(",delayTask=");
        sb.append(runnable);
        return sb.toString();
    }

    /**
     * Runs on the main thread when the delay expires. It drops the map entry first so removeTask
     * no longer finds it, then dispatches at once with the source prefixed by after, e.g.
     * afterbackDelay(500).
     */
    private void replaceTask(ThreadTask threadTask, String typeName, String source) {
        getDelayedTaskMap().remove(threadTask);
        addTask(threadTask, 0L, typeName, "after" + source);
    }

    /**
     * Lazy creation with double checking, the same pattern the other getters use. The unlocked
     * read serves the common case, and the lock on this ensures only one pool is built.
     */
    private ThreadPoolExecutor getDataExecutor() {
        ThreadPoolExecutor threadPoolExecutor = dataExecutor;
        if (threadPoolExecutor != null) {
            return threadPoolExecutor;
        }
        synchronized (this) {
            if (dataExecutor == null) {
                dataExecutor = createExecutor("Data");
            }
        }
        return dataExecutor;
    }

    private ConcurrentHashMap<ThreadTask, Runnable> getDelayedTaskMap() {
        ConcurrentHashMap<ThreadTask, Runnable> concurrentHashMap = delayedTaskMap;
        if (concurrentHashMap != null) {
            return concurrentHashMap;
        }
        synchronized (this) {
            if (delayedTaskMap == null) {
                delayedTaskMap = new ConcurrentHashMap<>();
            }
        }
        return delayedTaskMap;
    }

    private ThreadPoolExecutor getNetExecutor() {
        ThreadPoolExecutor threadPoolExecutor = netExecutor;
        if (threadPoolExecutor != null) {
            return threadPoolExecutor;
        }
        synchronized (this) {
            if (netExecutor == null) {
                netExecutor = createExecutor("Net");
            }
        }
        return netExecutor;
    }

    /**
     * Core size 0 and maximum 1: ThreadPoolExecutor queues each task and starts a single worker
     * when none exists, so at most one thread runs per pool. That thread exits after 60 seconds
     * idle. Once 5000 tasks are waiting, the next one is rejected under the default abort policy.
     */
    private ThreadPoolExecutor createExecutor(String str) {
        LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>(5000);
        HaThreadFactory haThreadFactory = new HaThreadFactory(str);
        return new ThreadPoolExecutor(0, 1, 60000L, TimeUnit.MILLISECONDS, linkedBlockingQueue, haThreadFactory);
    }

    /**
     * The disabled flag is checked before, inside and after creation, so a pool built earlier is
     * not returned once daemon work is disabled. Returning null sends addTask to the Data/Net
     * fallback.
     */
    private ThreadPoolExecutor getDaemonExecutor() {
        if (HaSdkUtils.isDaemonDisabled()) {
            return null;
        }
        ThreadPoolExecutor threadPoolExecutor = daemonExecutor;
        if (threadPoolExecutor != null) {
            return threadPoolExecutor;
        }
        synchronized (this) {
            if (daemonExecutor == null && !HaSdkUtils.isDaemonDisabled()) {
                daemonExecutor = createExecutor("Daemon");
            }
        }
        if (HaSdkUtils.isDaemonDisabled()) {
            return null;
        }
        return daemonExecutor;
    }

    private Handler getMainHandler() {
        Handler handler = mainHandler;
        if (handler != null) {
            return handler;
        }
        synchronized (this) {
            if (mainHandler == null) {
                // Bound to the main looper, so delayed and Main-type tasks run on the main thread
                // whichever thread posts them.
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        return mainHandler;
    }

    private Executor getCustomExecutor() {
        Executor executor = customExecutor;
        if (executor == null) {
            return null;
        }
        if (executor instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) customExecutor;
            if (!executorService.isShutdown() && !executorService.isTerminated()) {
                return executorService;
            }
            return null;
        }
        return executor;
    }
}
