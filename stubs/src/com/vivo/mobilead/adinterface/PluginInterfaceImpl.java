// Stand-in for the vivo ad SDK plugin service that CommonUtils creates by class name. There is no network: an
// update query and a download fail with "no network"; reports are written to the log (tag "PluginReport").
package com.vivo.mobilead.adinterface;

import android.content.Context;

import com.vivo.mobilead.bridge.PluginDownloadListener;
import com.vivo.mobilead.bridge.PluginInterface;
import com.vivo.mobilead.util.VADLog;

import java.io.File;
import java.util.HashMap;

public class PluginInterfaceImpl implements PluginInterface {
    @Override
    public File downloadPlugin(Context context, String url, String filePath, String md5, PluginDownloadListener listener) {
        if (listener != null) {
            listener.onError(-1, "no network");
        }
        return null;
    }

    @Override
    public void queryNetWorkUpdate(int strategyId, int type, OnPluginUpdateListener listener) {
        if (listener != null) {
            listener.onFailure("no network", -1);
        }
    }

    @Override
    public void reportPlugin(HashMap<String, String> params) {
        VADLog.d("PluginReport", String.valueOf(params));
    }

    @Override
    public void reportPlugin(String event, HashMap<String, String> params) {
        VADLog.d("PluginReport", event + " " + params);
    }
}
