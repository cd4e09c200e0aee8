// Stand-in for the Honor ad SDK key-value store: one SharedPreferences file of the application.
package com.hihonor.adsdk.common.dialog;

import android.content.Context;
import android.content.SharedPreferences;

import com.hihonor.adsdk.common.AdSdkManager;

/**
 * Without a current application, getString gives defValue and getEditor gives null.
 */
public final class SpStorage {
    private static final SpStorage INSTANCE = new SpStorage();

    private SpStorage() {
    }

    public static SpStorage getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        Context context = AdSdkManager.getInstance().getContext();
        return context == null ? null : context.getSharedPreferences("hn_ads_sdk_sp", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        SharedPreferences prefs = prefs();
        return prefs == null ? defValue : prefs.getString(key, defValue);
    }

    public SharedPreferences.Editor getEditor() {
        SharedPreferences prefs = prefs();
        return prefs == null ? null : prefs.edit();
    }
}
