// Stand-in for the HiAnalytics SharedPreferences helper; direct-boot files live in device-protected
// storage.
package com.hihonor.hianalytics.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.hihonor.hianalytics.util.SystemUtils;

final class SpHelper {
    private SpHelper() {
    }

    private static SharedPreferences prefs(String file, boolean directBoot) {
        Context context = SystemUtils.getContext();
        if (context == null) {
            return null;
        }
        Context storage = directBoot ? context.createDeviceProtectedStorageContext() : context;
        return storage.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    static void put(String file, boolean directBoot, String key, Object value) {
        SharedPreferences prefs = prefs(file, directBoot);
        if (prefs != null) {
            prefs.edit().putString(key, String.valueOf(value)).apply();
        }
    }

    static String get(String file, boolean directBoot, String key, String defValue) {
        SharedPreferences prefs = prefs(file, directBoot);
        return prefs == null ? defValue : prefs.getString(key, defValue);
    }
}
