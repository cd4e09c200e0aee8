// Stand-in for the vivo ad SDK init-callback wrapper: passes results on to the wrapped callback, whose exceptions
// are caught and logged.
package com.vivo.mobilead.utils;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VADLog;

public class SafeVInitCallback implements VInitCallback {
    private final VInitCallback callback;

    public SafeVInitCallback(VInitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void suceess() {
        try {
            if (callback != null) {
                callback.suceess();
            }
        } catch (Throwable t) {
            VADLog.print(t);
        }
    }

    @Override
    public void failed(VivoAdError error) {
        try {
            if (callback != null) {
                callback.failed(error);
            }
        } catch (Throwable t) {
            VADLog.print(t);
        }
    }
}
