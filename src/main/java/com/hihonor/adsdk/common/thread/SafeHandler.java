/*
 * Handler that catches any Exception thrown while a message or posted Runnable is handled and
 * passes it to the shared monitor, so the looper thread keeps running.
 */
package com.hihonor.adsdk.common.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public class SafeHandler extends Handler {
    @Override
    public void dispatchMessage(@NonNull Message msg) {
        try {
            super.dispatchMessage(msg);
        } catch (Exception ex) {
            TaskMonitor monitor = TaskDispatcher.monitor;
            if (monitor != null) {
                // The posted Runnable's toString identifies the failing task; plain messages
                // without a callback are reported with an empty name.
                monitor.onException(ex, msg.getCallback() == null ? "" : msg.getCallback().toString());
            }
        }
    }

    public SafeHandler(Looper looper) {
        super(looper);
    }
}
