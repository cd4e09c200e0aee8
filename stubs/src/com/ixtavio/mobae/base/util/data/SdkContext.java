// Stand-in for the ixtavio mob_ae SDK state: the application context and config once initialised, and the log flag.
package com.ixtavio.mobae.base.util.data;

import android.content.Context;

import com.ixtavio.mobae.base.api.params.InitConfig;

public final class SdkContext {
    private static final SdkContext INSTANCE = new SdkContext();
    private volatile Context context;
    private volatile InitConfig initConfig;
    private volatile boolean logEnabled;

    public static SdkContext getInstance() {
        return INSTANCE;
    }

    public void init(Context context, InitConfig initConfig) {
        this.initConfig = initConfig;
        this.context = context;
    }

    public boolean isInitialized() {
        return context != null;
    }

    public Context getContext() {
        return context;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }
}
