package com.galbetec;

import com.vivo.adloadsdk.manager.check.b;
import com.vivo.adloadsdk.manager.entity.f_2;
import com.vivo.mobilead.bridge.PluginDownloadListener;

import java.io.File;

/**
 * Forwards plugin download events to an optional listener and reports each finished or failed
 * download through PluginReporter. The file-existence flag is taken once at construction, which
 * happens before downloadPlugin starts, and is sent as the breakpoint-download field of each
 * report.
 */
public final class PluginDownloadCallback implements PluginDownloadListener {
    public final f_2 entity;
    public final b downloadListener;
    public final boolean fileExisted;

    public PluginDownloadCallback(f_2 pluginEntity, final b downloadListener) {
        this.entity = pluginEntity;
        this.downloadListener = downloadListener;
        // A null pluginEntity.j makes the File constructor throw NullPointerException.
        this.fileExisted = new File(pluginEntity.j).exists();
    }

    @Override
    public void onError(int errorCode, String msg) {
        if (downloadListener != null) {
            downloadListener.onError(errorCode, msg);
        }
        // Reports state 0 with the error message, after the listener has been told.
        PluginReporter.getInstance().reportDownloadStatus(strings.StringBufferFactory.create("").append(entity.a).toString(), entity.b_3, strings.StringBufferFactory.create("").append(entity.c).toString(), 0, msg, entity.g, fileExisted);
    }

    // 显示下载进度
    @Override
    public void onProgressUpdate(int progress) {
        if (downloadListener != null) {
            downloadListener.onProgressUpdate(progress);
        }
    }

    @Override
    public void onDownloadStart(long contentLength, long downloadLength) {
        if (downloadListener != null) {
            downloadListener.onDownloadStart(contentLength, downloadLength);
        }
    }

    @Override
    public void onPaused() {
        if (downloadListener != null) {
            downloadListener.onPaused();
        }
    }

    // 下载完成
    @Override
    public void onDownloadComplete(File apkSavePath) {
        // Reports state 1 with an empty reason before handing the entity to the listener, the
        // reverse of the order in onError.
        PluginReporter.getInstance().reportDownloadStatus(strings.StringBufferFactory.create("").append(entity.a).toString(), entity.b_3, strings.StringBufferFactory.create("").append(entity.c).toString(), 1, "", entity.g, fileExisted);
        if (downloadListener != null) {
            downloadListener.a(entity);
        }
    }
}
