// Stand-in for the vivo ad SDK entry point: init succeeds at once (no network).
package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.model.VAdConfig;

public final class VivoAdHelper {
    private static final VivoAdHelper INSTANCE = new VivoAdHelper();
    public static VivoAdHelper from() {
        return INSTANCE;
    }

    public void applicationInit(Application application, VAdConfig config, VInitCallback callback) {
        if (callback != null) {
            callback.suceess();
        }
    }
}
