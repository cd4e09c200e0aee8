// Stand-in for the vivo plugin loader. No plugin is ever installed here (no download server), so plugin mode is off:
// there is no ready plugin, no plugin class or plugin application, and the bundled SDK is used. checkRemoteUpdate
// asks the checker for an update and has a found plugin downloaded.
package com.vivo.adloadsdk;

import android.app.Application;
import android.content.Context;

import com.vivo.adloadsdk.activity.PluginApplication;
import com.vivo.adloadsdk.datareporter.b;
import com.vivo.adloadsdk.manager.base.a_2;
import com.vivo.adloadsdk.manager.check.c;
import com.vivo.adloadsdk.manager.entity.f_2;

public final class LightApp {
    private static final LightApp INSTANCE = new LightApp();
    private volatile Application application;
    private volatile b reporter;
    private volatile boolean safetyCheck;

    public static LightApp getInstance() {
        return INSTANCE;
    }

    public void setOpenSafetyCheck(boolean open) {
        this.safetyCheck = open;
    }

    public void init(Application application, b reporter) {
        this.application = application;
        this.reporter = reporter;
    }

    public boolean isPluginMode() {
        return getReadyPlugin() != null;
    }

    public f_2 getReadyPlugin() {
        return null;
    }

    public PluginApplication getApplication(long pluginVersion) {
        return null;
    }

    public Class loadPluginClass(Context context, String className) {
        return null;
    }

    public void checkRemoteUpdate(final a_2 checker) {
        checker.a(0, new c() {
            @Override
            public void onFailure(String msg, int code) {
            }

            @Override
            public void a(f_2 pluginEntity) {
                checker.a(pluginEntity);
                checker.a(application, pluginEntity, null);
            }
        });
    }
}
