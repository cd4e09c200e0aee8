/*
 * Handler that times each dispatched message, measuring the wait from the message's scheduled
 * delivery time to the start of handling, and the cost as the handling time itself. Every dispatch
 * is logged, and if either value exceeds TaskDispatcher's limits, the details go to the error log
 * and to the shared monitor's onSlowTask. Tasks are named from the posted Runnable, the handler's
 * Callback, or the message itself.
 */
package com.hihonor.adsdk.common.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.common.log.Logger2;

/**
 * Asynchronous time consuming monitoring
 *
 */
public class TimingHandler extends Handler {
    private static final String SEPARATOR = "_";
    private static final String TAG = "AdHandler";
    /**
     * Set only by the Callback constructor and stays null for the named constructor.
     */
    private String callbackKey;
    private String handlerName;
    private String handlerThreadName;

    public TimingHandler(@NonNull Looper looper, @NonNull String name) {
        super(looper);
        this.handlerName = name;
    }

    /**
     * Constructs the handler according to looper and related callbacks.
     *
     * @param looper   The looper.
     * @param callback The callback.
     */
    public TimingHandler(@NonNull Looper looper, Callback callback) {
        super(looper, callback);
        handlerName = TAG;
        if (callback != null) {
            this.callbackKey = callback.hashCode() + SEPARATOR + callback.getClass();
        }
    }

    @Override
    public void dispatchMessage(@NonNull Message msg) {
        String taskName;
        if (handlerThreadName == null) {
            // Cached on the first dispatch; a handler's looper thread does not change, so later
            // dispatches reuse it.
            handlerThreadName = Thread.currentThread().getName();
        }
        Runnable task = msg.getCallback();
        if (task != null) {
            // Posted Runnables are named by their own hash and class, even when a Callback is set.
            taskName = task.hashCode() + SEPARATOR + task.getClass();
        } else {
            if (TextUtils.isEmpty(this.callbackKey)) {
                // Example: a handler named "AdException" handling a message whose what is 5 yields
                // AdException_<message hash>_5.
                taskName = handlerName + SEPARATOR + msg.hashCode() + SEPARATOR + msg.what;
            } else {
                taskName = this.callbackKey;
            }
        }

        long before = SystemClock.uptimeMillis();
        // If dispatch throws, the lines below are skipped, so nothing is timed or logged for that
        // message.
        super.dispatchMessage(msg);
        long after = SystemClock.uptimeMillis();

        // getWhen uses the same uptime clock, so a message posted with a 200 ms delay is measured
        // from its due time, not from when it was posted.
        long finalWaitTime = before - msg.getWhen();
        long finalCostTime = after - before;
        long waitLimit = TaskDispatcher.getWaitLimit();
        long executeLimit = TaskDispatcher.getExecuteLimit();

        Logger2.info(TAG, "dispatchMessage()... mHandlerThreadName = " + handlerThreadName + ", taskName = " + taskName);
        boolean waitTimeout = finalWaitTime > waitLimit;
        boolean executeTimeout = finalCostTime > executeLimit;
        if (waitTimeout || executeTimeout) {
            StringBuilder str = new StringBuilder();
            str.append("dispatchMessage()...");
            str.append("mHandlerThreadName = " + handlerThreadName);
            str.append(", taskName = " + taskName);
            str.append(",  executeTime = " + finalCostTime);
            str.append(", waitTime = " + finalWaitTime);
            str.append(", waitLimit = " + waitLimit);
            str.append(", executeLimit = " + executeLimit);
            str.append(", mHandlerName = " + handlerName);
            Logger2.error(TAG, str.toString());
            TaskMonitor monitor = TaskDispatcher.monitor;
            if (monitor != null) {
                monitor.onSlowTask(taskName, finalWaitTime, finalCostTime,
                        waitLimit, executeLimit, handlerThreadName);
            }
        }
    }
}
