/*
 * Wraps one deferred call as a Runnable: the constructor used fixes kind, and run() uses kind to
 * choose between a static status report on an ExoStatusReporter and an IpcCallbackHandler
 * callback, passing the stored code, name and extra values.
 */
package com.hihonor.adsdk.common.video.exo;

import com.hihonor.dlinstall.ipc.IpcCallbackHandler;

public final class ExoPoolRunnable implements Runnable {
    public final Object target;
    public final int code;
    public final String name;
    public final int extra;
    // 0: status report, otherwise: ipc callback
    public final int kind;

    public ExoPoolRunnable(IpcCallbackHandler handler, String str, int i, int i2) {
        // Any non-zero kind takes the IPC branch in run(), so target must be an
        // IpcCallbackHandler; note this constructor takes the name before the code.
        this.kind = 1;
        this.target = handler;
        this.name = str;
        this.code = i;
        this.extra = i2;
    }

    public ExoPoolRunnable(ExoStatusReporter statusReporter, int i, String str, int i2) {
        this.kind = 0;
        this.target = statusReporter;
        this.code = i;
        this.name = str;
        this.extra = i2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ExoStatusReporter.reportStatus((ExoStatusReporter) this.target, this.code, this.name, this.extra);
                return;
            // Argument order differs from the report branch: name, code, extra.
            default:
                ((IpcCallbackHandler) this.target).handleCallback(this.name, this.code, this.extra);
                return;
        }
    }
}
