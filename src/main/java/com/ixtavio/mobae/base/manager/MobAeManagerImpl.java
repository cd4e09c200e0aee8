/*
 * One-time SDK setup: init passes the application context and config to SdkContext and configures
 * LogTool with the mob_ae prefix. enableLog turns logging on in both SdkContext and LogTool.
 */
package com.ixtavio.mobae.base.manager;

import android.content.Context;
import android.util.Log;

import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.cmn.an.log.config.builder.LogConfigBuilder;
import com.ixtavio.mobae.base.api.params.InitConfig;
import com.ixtavio.mobae.base.util.data.SdkContext;

import java.util.concurrent.atomic.AtomicBoolean;

public class MobAeManagerImpl implements MobAeManager {

    private static final String TAG = "MobAeManagerImpl";

    private final AtomicBoolean initialized = new AtomicBoolean(false);

    @Override
    public void enableLog() {
        SdkContext.getInstance().setLogEnabled(true);
        LogTool.enableLog();
    }

    @Override
    public void init(final Context context, final InitConfig initConfig) {
        try {
            if (context == null) {
                // LogTool is configured only further down, so this early exit uses
                // android.util.Log, and only when logging is enabled.
                if (SdkContext.getInstance().isLogEnabled()) {
                    Log.w(TAG, "mob_ae init failed, context is null");
                }
                return;
            }
            // The flag flips before the setup runs, so only the first call with a non-null context
            // does any work, even when calls race. Later calls change nothing, even if that first
            // setup threw.
            if (initialized.compareAndSet(false, true)) {
                Context appContext = context.getApplicationContext();
                SdkContext.getInstance().init(appContext, initConfig);
                LogTool.init(new LogConfigBuilder().setPrefix("mob_ae").setFileLogLevel(3).setConsoleLogLevel(3).setPolicy(1).build(appContext));
                LogTool.debug(TAG, "init", initConfig);
            }
        } catch (Throwable e) {
            LogTool.warn(TAG, "init: ", e);
        }
    }
}
