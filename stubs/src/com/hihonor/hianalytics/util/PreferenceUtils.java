// Stand-in for the HiAnalytics preference helpers: one SharedPreferences file per name.
package com.hihonor.hianalytics.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    private static SharedPreferences prefs(String file) {
        Context context = SystemUtils.getContext();
        return context == null ? null : context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static String getString(String file, String key, String defValue) {
        SharedPreferences prefs = prefs(file);
        return prefs == null ? defValue : prefs.getString(key, defValue);
    }

    public static void putString(String file, String key, String value) {
        SharedPreferences prefs = prefs(file);
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        }
    }
}
