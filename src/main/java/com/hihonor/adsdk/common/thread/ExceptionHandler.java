/*
 * Handler that adds exception capture on top of TimingHandler's timing, passing failures raised
 * during a dispatch to the shared TaskDispatcher monitor.
 */
package com.hihonor.adsdk.common.thread;

import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public class ExceptionHandler extends TimingHandler {
    public ExceptionHandler(Looper looper) {
        super(looper, "AdException");
    }

    @Override
    public void dispatchMessage(@NonNull Message msg) {
        try {
            // If the dispatch throws, TimingHandler skips its timing report, so only onException
            // reaches the monitor.
            super.dispatchMessage(msg);
        } catch (Exception ex) {
            TaskMonitor monitor = TaskDispatcher.monitor;
            // With no monitor set, the exception is swallowed and the looper keeps running.
            if (monitor != null) {
                monitor.onException(ex, msg.getCallback() == null ? "" : msg.getCallback().toString());
            }
        }
    }
}
