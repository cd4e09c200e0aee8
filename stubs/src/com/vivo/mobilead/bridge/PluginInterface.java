// Stand-in for the vivo ad SDK plugin service contract: plugin download, update query and plugin reports.
package com.vivo.mobilead.bridge;

import android.content.Context;

import java.io.File;
import java.util.HashMap;

public interface PluginInterface {
    File downloadPlugin(Context context, String url, String filePath, String md5, PluginDownloadListener listener);

    void queryNetWorkUpdate(int strategyId, int type, OnPluginUpdateListener listener);

    void reportPlugin(HashMap<String, String> params);

    void reportPlugin(String event, HashMap<String, String> params);

    interface OnPluginUpdateListener {
        void onFailure(String msg, int code);

        void onSuccess(String dlInfo);
    }
}
