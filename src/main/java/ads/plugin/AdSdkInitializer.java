/*
 * Sets up the ad SDK, trying a plugin loaded at runtime first and falling back to the SDK classes
 * bundled in the app. initWithPlugin starts LightApp with a PluginReportListener and registers the
 * ready plugin's application as a Context with a resources class. It then hands either the plugin
 * manager or the bundled SDK a wrapped callback; on success the wrapper marks the singleton
 * initialized, reports the load and forwards reports that PluginReportListener stored in
 * PluginReporter while init was pending. initSdk is the shared fallback, and checkUpdate needs
 * initWithPlugin to have run first because it builds its downloader from the stored application.
 */
package ads.plugin;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.vivo.adloadsdk.LightApp;
import com.vivo.adloadsdk.activity.PluginApplication;
import com.vivo.mobilead.bridge.PluginInterface;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdHelper;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VADLog;
import com.vivo.mobilead.utils.ReflectUtils;
import com.vivo.mobilead.utils.SafeVInitCallback;

import java.lang.reflect.Method;

import com.galbetec.CommonUtils;
import com.galbetec.PluginDownloader;
import com.galbetec.PluginReporter;

public final class AdSdkInitializer {
    /**
     * Set by initWithPlugin and read by checkUpdate, which passes it to PluginDownloader, so it is
     * null if checkUpdate runs before initWithPlugin.
     */
    public Application application;
    /**
     * Becomes true only in the wrapped success callback and false again in its failure handler;
     * volatile so a write made on a callback thread is seen by initWithPlugin and
     * PluginReportListener.
     */
    public volatile boolean initialized;
    /**
     * Epoch milliseconds taken when a real init starts, sent with every load-status report so the
     * success and fallback reports share one start point.
     */
    public long initStartTime;
    /**
     * Created lazily by checkUpdate with double-checked locking; volatile is what lets that
     * pattern publish a fully built object to other threads.
     */
    public volatile PluginDownloader updateChecker;

    /**
     * Holder idiom: INSTANCE is built the first time SingletonHolder is touched, and JVM class
     * initialization makes that creation thread-safe without locks.
     */
    public static final class SingletonHolder {
        public static final AdSdkInitializer INSTANCE = new AdSdkInitializer();
    }

    public void initWithPlugin(final Application application, final VAdConfig config, String testServer, boolean agreePrivacy, final VInitCallback callback) {
        // After a successful init, later calls only invoke callback.suceess(), drop anything it
        // throws, and skip all setup; a null callback makes such a call do nothing.
        if (this.initialized) {
            if (callback != null) {
                try {
                    callback.suceess();
                } catch (Throwable unused) {
                }
            }
        } else {
            this.application = application;
            this.initStartTime = System.currentTimeMillis();
            // LightApp must be initialized here because getReadyPlugin, getApplication and
            // loadPluginClass below all go through it, and the listener receives its data events
            // from then on.
            LightApp.getInstance().setOpenSafetyCheck(true);
            LightApp.getInstance().init(application, new PluginReportListener(this, application));
            com.vivo.adloadsdk.manager.entity.f_2 readyPlugin = com.vivo.adloadsdk.LightApp.getInstance().getReadyPlugin();
            // With no ready plugin, context registration is skipped, but the plugin-first init
            // below still runs if shouldUsePlugin holds.
            if (readyPlugin != null) {
                PluginApplication pluginApplication = com.vivo.adloadsdk.LightApp.getInstance().getApplication(readyPlugin.a);
                Class cls = null;
                // Registration needs both a plugin application and the plugin switch on; any
                // reflective failure is only logged, so init carries on either way.
                if (pluginApplication != null && CommonUtils.shouldUsePlugin()) {
                    try {
                        cls = com.vivo.adloadsdk.LightApp.getInstance().loadPluginClass(application, "com.vivo.mobilead.adinterface.PluginResoures");
                        if (cls != null) {
                            // getInstance is called statically with no arguments, then
                            // registerPluginContext(Context) receives the plugin application.
                            Object invokeStaticMethod = ReflectUtils.invokeStaticMethod(cls, "getInstance", null, null);
                            if (invokeStaticMethod != null) {
                                Class[] paramTypes = new Class[1];
                                paramTypes[0] = Context.class;
                                ReflectUtils.invokeMethod(invokeStaticMethod, "registerPluginContext", paramTypes, new Object[]{pluginApplication});
                            }
                        }
                    } catch (Throwable th) {
                        VADLog.print(th);
                    }
                }
            }
            // Wraps the caller's callback; on success it forwards to the caller first, then sets
            // the flag, then reports status 1 with the flag already true.
            SafeVInitCallback safeCallback = new SafeVInitCallback(callback) {
                @Override // com.vivo.mobilead.manager.VInitCallback
                public final void suceess() {
                    super.suceess();
                    AdSdkInitializer.this.initialized = true;
                    PluginReporter.getInstance().reportLoadStatus(application, "", AdSdkInitializer.this.initStartTime, 1, AdSdkInitializer.this.initialized);
                    PluginReporter pluginReporter = PluginReporter.getInstance();
                    // Forward the reports collected before initialization finished
                    try {
                        // Stored entries all go through one plugin interface; the map is cleared
                        // only after the loop, so an exception leaves the entries in place, while
                        // a null interface sends nothing but the map is still cleared.
                        if (!pluginReporter.pluginStatusMap.isEmpty()) {
                            PluginInterface pluginInterface = (PluginInterface) CommonUtils.createPluginInstance(application);
                            for (String key : pluginReporter.pluginStatusMap.keySet()) {
                                if (pluginInterface != null) {
                                    pluginInterface.reportPlugin(key, pluginReporter.pluginStatusMap.get(key));
                                }
                            }
                            pluginReporter.pluginStatusMap.clear();
                        }
                    } catch (Exception unused) {
                    }
                }

                @Override // com.vivo.mobilead.utils.SafeVInitCallback
                public final void failed(VivoAdError error) {
                    // If the plugin switch is still on, the failure is not passed on: initSdk
                    // retries with the bundled SDK and gets the raw caller callback, so the caller
                    // hears the bundled outcome directly; otherwise the error goes to the caller.
                    AdSdkInitializer.this.initialized = false;
                    if (CommonUtils.shouldUsePlugin()) {
                        AdSdkInitializer adSdkInitializer = AdSdkInitializer.this;
                        adSdkInitializer.initSdk(application, config, callback, "init plugin error");
                        return;
                    }
                    super.failed(error);
                }
            };
            // Plugin route: load the manager class, get its singleton through static getInstance,
            // set a test server only when one is given, pass the privacy consent, then call init
            // with the wrapper; the return skips every fallback.
            if (CommonUtils.shouldUsePlugin()) {
                try {
                    Class loadPluginClass = com.vivo.adloadsdk.LightApp.getInstance().loadPluginClass(application, "com.vivo.mobilead.manager.GalbeTecManagerPlugin");
                    if (loadPluginClass != null) {
                        Method method = loadPluginClass.getMethod("getInstance", new Class[0]);
                        Object[] noArgs = new Object[0];
                        Object invoke = method.invoke(null, noArgs);
                        if (invoke != null) {
                            if (!TextUtils.isEmpty(testServer)) {
                                ReflectUtils.invokeMethod(invoke, "useTestServer", new Class[]{String.class}, new Object[]{testServer});
                            }
                            ReflectUtils.invokeMethod(invoke, "setAgreePrivacyStrategy", new Class[]{Boolean.TYPE}, new Object[]{Boolean.valueOf(agreePrivacy)});
                            Class[] initParamTypes = new Class[3];
                            initParamTypes[0] = Application.class;
                            initParamTypes[1] = VAdConfig.class;
                            initParamTypes[2] = VInitCallback.class;
                            ReflectUtils.invokeMethod(invoke, "init", initParamTypes, new Object[]{application, config, safeCallback});
                            return;
                        }
                        // A null singleton falls back with the wrapper, so a bundled success still
                        // sets initialized and flushes stored reports.
                        VADLog.e("AdInitHelper", "Failed to get plugin instance");
                        initSdk(application, config, safeCallback, "Plugin instance is null");
                    } else {
                        // A class that fails to load turns the plugin switch off before falling
                        // back, and the report carries the class name in its message.
                        CommonUtils.pluginEnabled = false;
                        initSdk(application, config, safeCallback, "loadPluginClass com.vivo.mobilead.manager.GalbeTecManagerPlugin error");
                    }
                } catch (Exception e) {
                    // Any reflection error, such as a missing getMethod target or a failing
                    // invoke, also falls back, with the exception message as the reported error.
                    VADLog.print(e);
                    initSdk(application, config, safeCallback, e.getMessage());
                }
            } else {
                // Plugin switch off: the bundled SDK is initialized directly with the wrapper, and
                // no fallback report is sent.
                VivoAdHelper.from().applicationInit(application, config, safeCallback);
            }
        }
    }

    /**
     * Clears the plugin switch, starts the bundled SDK, then reports status -1 with errorMessage
     * right after applicationInit returns, whatever the callback later says. For example, a class
     * that fails to load yields status -1 with "loadPluginClass ... error".
     */
    public void initSdk(Application application, VAdConfig config, VInitCallback callback, String errorMessage) {
        CommonUtils.pluginEnabled = false;
        VivoAdHelper.from().applicationInit(application, config, callback);
        PluginReporter.getInstance().reportLoadStatus(application, errorMessage, this.initStartTime, -1, true);
    }

    /**
     * The downloader is built at most once under the lock on this, but every call asks LightApp
     * again for a remote update using that same downloader.
     */
    public void checkUpdate() {
        if (this.updateChecker == null) {
            synchronized (this) {
                if (this.updateChecker == null) {
                    this.updateChecker = new PluginDownloader(application);
                }
            }
        }
        com.vivo.adloadsdk.LightApp.getInstance().checkRemoteUpdate(this.updateChecker);
    }
}
