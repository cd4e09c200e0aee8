package com.galbetec;

import android.app.Application;

import com.vivo.adloadsdk.LightApp;
import com.vivo.adloadsdk.manager.entity.f_2;
import com.vivo.mobilead.bridge.PluginInterface;

import ads.plugin.AdSdkInitializer;

import java.util.HashMap;

/**
 * Builds status maps for plugin download and load events and sends them through a PluginInterface.
 * reportDownloadStatus creates a new plugin interface from the application held by
 * AdSdkInitializer and drops the report without notice if there is none or an exception occurs.
 * reportLoadStatus either sends the load map at once or, when inPlugin is false, stores it in the
 * singleton's pluginStatusMap.
 */
public final class PluginReporter {
    /**
     * Created lazily by getInstance with double-checked locking; volatile so the unlocked read
     * sees a fully built object.
     */
    public static volatile PluginReporter instance;

    public HashMap<String, HashMap<String, String>> pluginStatusMap = new HashMap<>();

    public static PluginReporter getInstance() {
        if (instance == null) {
            synchronized (PluginReporter.class) {
                if (instance == null) {
                    instance = new PluginReporter();
                }
            }
        }
        return instance;
    }

    // 上报下载状态
    public void reportDownloadStatus(String pluginSv, String pluginSvN, String pluginApiVersion, int pluginDownloadState, String reason, String strategyId, boolean isBreakPointDownload) {
        HashMap<String, String> statusMap = androidx.media.session.a_2.d("dlPluginSv", pluginSv, "dlPluginSvN", pluginSvN);
        statusMap.put("dlPluginApiVersion", pluginApiVersion);
        statusMap.put("cfrom", "242");
        statusMap.put("pluginDlStatus", String.valueOf(pluginDownloadState));

        // reason is only included for state 0, the value PluginDownloadCallback.onError passes;
        // state 1 omits it.
        if (pluginDownloadState == 0) {
            statusMap.put("reason", reason);
        }
        // String.valueOf turns a null strategyId into the text "null" instead of leaving the key
        // out.
        statusMap.put("strategyId", String.valueOf(strategyId));
        statusMap.put("isBreakpointDl", isBreakPointDownload ? "1" : "0");

        try {
            Application application = AdSdkInitializer.SingletonHolder.INSTANCE.application;
            if (application != null) {
                // A new plugin instance is created for each report instead of being reused.
                PluginInterface pluginInterface = (PluginInterface) CommonUtils.createPluginInstance(application);
                if (pluginInterface != null) {
                    pluginInterface.reportPlugin(statusMap);
                }
            }
        } catch (Exception e) {

        }
    }

    // 上报加载状态
    public void reportLoadStatus(Application application, String reason, long startTimeMills, int pluginLoadStatus, boolean inPlugin) {
        HashMap<String, String> statusMap = new HashMap<>();
        // Assumes a ready plugin exists; a null result throws NullPointerException here, outside
        // any try block.
        f_2 pluginEntity = LightApp.getInstance().getReadyPlugin();
        statusMap.put("pluginSv", String.valueOf(pluginEntity.a));
        statusMap.put("pluginSvN", String.valueOf(pluginEntity.b_3));
        statusMap.put("pluginApiVersion", String.valueOf(pluginEntity.c));
        // reason is only recorded for load status -1.
        if (pluginLoadStatus == -1) {
            statusMap.put("reason", reason);
        }
        // Elapsed wall-clock milliseconds since startTimeMills.
        statusMap.put("loadTime", String.valueOf(System.currentTimeMillis() - startTimeMills));
        statusMap.put("pluginLoadStatus", String.valueOf(pluginLoadStatus));
        statusMap.put("strategyId", String.valueOf(pluginEntity.g));

        if (inPlugin) {
            PluginInterface pi = null;
            try {
                pi = (PluginInterface) CommonUtils.createPluginInstance(application);
                if (pi != null) {
                    pi.reportPlugin("244", statusMap);
                }
            } catch (Exception e) {
            }
        } else {
            // Only one map is held under "244", so a second call with inPlugin false overwrites
            // the first.
            getInstance().pluginStatusMap.put("244", statusMap);
        }
    }
}
