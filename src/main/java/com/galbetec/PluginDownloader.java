package com.galbetec;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.vivo.adloadsdk.manager.base.a_2;
import com.vivo.adloadsdk.manager.check.c;
import com.vivo.adloadsdk.manager.entity.f_2;
import com.vivo.mobilead.bridge.PluginInterface;
import com.vivo.mobilead.util.VADLog;

import java.io.File;

/**
 * Queries for plugin updates and starts plugin downloads through a lazily created PluginInterface.
 * The query method is synchronized and guarded by querying, which stays set until the asynchronous
 * listener reports success or failure, so calls made meanwhile return without using their
 * callback. Downloads reuse the interface created by a query, so the download method returns null
 * until a query has created it.
 */
public final class PluginDownloader implements a_2 {
    // 查询状态，防止一次请求未完成第二次请求复用当前状态
    public volatile boolean querying;
    // 最新一次查询的最新版本
    public volatile long latestVersion;

    /**
     * Created on the first query and kept for later queries and downloads.
     */
    public PluginInterface pluginInterface;

    public Application application;

    public PluginDownloader(Application application) {
        this.application = application;
    }

    @Override
    public synchronized void a(int strategyId,final c callback) {
        // A call made while a query is in flight is dropped and its callback is never invoked.
        if (querying) {
            // 有别的请求还在进行，暂时不会进行查询
            return;
        }
        try {
            querying = true;
            if (pluginInterface == null) {
                Object pluginImpl = CommonUtils.createPluginInstance(application);
                // instanceof also rejects null, so a failed creation ends here; the flag is reset
                // so a later query can retry.
                if (!(pluginImpl instanceof PluginInterface)) {
                    VADLog.e("Vivo_PluginDownload", "PluginInterface implementation is not an instance of PluginInterface");
                    querying = false;
                    if (callback != null) {
                        callback.onFailure("PluginInterface not found", -1);
                    }
                    return;
                }
                pluginInterface = (PluginInterface) pluginImpl;
            }
            // 查询插件更新
            pluginInterface.queryNetWorkUpdate(strategyId, 1, new PluginInterface.OnPluginUpdateListener() {
                @Override
                public void onFailure(String msg, int code) {
                    querying = false;
                    VADLog.e("GalbeTecManager", "onFailure msg = " + msg + " code = " + code);
                    if (callback != null) {
                        callback.onFailure(msg, code);
                    }
                }

                @Override
                public void onSuccess(String dlInfo) {
                    // The flag is cleared before the callback runs, so the callback can start
                    // another query. An empty result clears it but calls neither callback method.
                    querying = false;
                    VADLog.d("Vivo_PluginDownload", dlInfo);
                    if (!TextUtils.isEmpty(dlInfo)) {
                        f_2 pluginEntity = new f_2();
                        pluginEntity.f(dlInfo);
                        latestVersion = pluginEntity.g();
                        if (callback != null) {
                            callback.a(pluginEntity);
                        }
                    }

                }
            });
        } catch (Exception e) {
            // An exception while starting the query resets the flag without calling the callback.
            querying = false;
            VADLog.print("GalbeTecManager", e);
        }
    }


    @Override
    public void a(f_2 pluginEntity) {
    }

    // 启动下载
    @Override
    public File a(Context context, f_2 pluginEntity, com.vivo.adloadsdk.manager.check.b downloadListener) {
        if (pluginInterface != null) {
            // Wrapping the listener makes each finished or failed download also get reported.
            return pluginInterface.downloadPlugin(context, pluginEntity.l, pluginEntity.j,  pluginEntity.d, new PluginDownloadCallback(pluginEntity, downloadListener));
        }
        return null;
    }

}
