/*
 * Resolves version strings for two components and caches them in static fields. The AdsKit name
 * and code are looked up in three tiers: the static fields, then SharedPreferences through
 * SpStorage, then a ContentResolver.call to the router provider. A successful provider call
 * refreshes both the fields and the preferences. The Mms name and code are read from installed
 * package info through InstalledAppUtils and kept only in memory. A getter called on the main
 * thread with nothing cached returns null, because the provider fetch is posted to a worker thread
 * and fills the field later.
 */
package com.hihonor.adsdk.base.referrer;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.common.dialog.SpStorage;
import com.hihonor.adsdk.common.log.Logger2;
import com.hihonor.adsdk.common.thread.TaskDispatcher;

public class AdsKitVersionRouter {

    private static final String TAG = "PpsRouter";
    private static final String VERSION_NAME_KEY = "versionName";
    private static final String VERSION_CODE_KEY = "versionCode";

    private static final String SP_KEY_ADSKIT_VER = "sp_key_adskit_ver";
    private static final String SP_KEY_ADSKIT_VER_CODE = "sp_key_adskit_ver_code";

    private static String cachedAdsKitVersionName;
    private static String cachedAdsKitVersionCode;

    private static String cachedMmsVersionName;
    private static String cachedMmsVersionCode;

    /**
     * Calls method "queryPluginVersion" on the router provider, passing the plugin name as the
     * argument. It returns null for a null context, an empty name, a missing resolver or any
     * exception. IllegalArgumentException is logged on its own because ContentResolver.call throws
     * it when no provider matches the URI.
     */
    private static Bundle queryVersionBundle(Context context, String str) {
        if (context == null) {
            Logger2.e(TAG, "Invalid Context for calling RouterContentProvider");
            return null;
        }
        if (TextUtils.isEmpty(str)) {
            Logger2.e(TAG, "Invalid pluginName for querying version");
            return null;
        }
        Uri uri = new Uri.Builder().scheme("content").authority("com.hihonor.id.router.routercontentprovider")
            .build();
        ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver == null) {
            Logger2.e(TAG, "Unable to get valid ContentResolver");
            return null;
        }
        try {
            return contentResolver.call(uri, "queryPluginVersion", str, null);
        } catch (IllegalArgumentException e) {
            Logger2.e(TAG, "Unable to find RouterContentProvider");
        } catch (Exception e) {
            Logger2.e(TAG, "Unexpected error occurred when querying plugin version");
        }
        return null;
    }

    /**
     * When the value comes from preferences, it is returned at once and a refresh still runs in
     * the background, so a stale stored value is replaced for later calls. When nothing is stored
     * at all, the provider IPC runs inline only off the main thread. On the main thread it is
     * posted to a worker and this call returns null.
     */
    public static String getAdsKitVersionName() {
        if (!TextUtils.isEmpty(cachedAdsKitVersionName)) {
            return cachedAdsKitVersionName;
        }

        String adsKitVerCache = querySpAdsKitVersionName();
        if (!TextUtils.isEmpty(adsKitVerCache)) {
            cachedAdsKitVersionName = adsKitVerCache;
            Logger2.i(TAG, "getAdsKitVersionName from spCache, versionName is : %s",
                adsKitVerCache);
            TaskDispatcher.runOnWorkerThread(AdsKitVersionRouter::fetchAdsKitVersionFromProvider);
        } else {
            if (!TaskDispatcher.isMainThread()) {
                fetchAdsKitVersionFromProvider();
            } else {
                TaskDispatcher.runOnWorkerThread(AdsKitVersionRouter::fetchAdsKitVersionFromProvider);
            }
        }

        return cachedAdsKitVersionName;
    }

    /**
     * Only a non-empty result sticks in the field, so an empty lookup is retried on the next call.
     * An exception, for example from HnAds.get().getContext(), is logged and the current field
     * value is returned, which may be null.
     */
    public static String getMmsVersionCode() {
        try {
            if (!TextUtils.isEmpty(cachedMmsVersionCode)) {
                return cachedMmsVersionCode;
            } else {
                cachedMmsVersionCode = InstalledAppUtils.getVersionCode(HnAds.get().getContext(), "com.hihonor.id");
                Logger2.i(TAG, "MmsVersion versionCode is : %s", cachedMmsVersionCode);
            }
        } catch (Exception e) {
            Logger2.e(TAG, "getMmsVersionCode failed, " + " e: " + e.getClass().getSimpleName());
        }

        return cachedMmsVersionCode;
    }

    /**
     * Uses the same lazy, retry-on-empty caching as getMmsVersionCode, but for the version name.
     */
    public static String getMmsVersionName() {
        try {
            if (!TextUtils.isEmpty(cachedMmsVersionName)) {
                return cachedMmsVersionName;
            } else {
                cachedMmsVersionName = InstalledAppUtils.getVersionName(HnAds.get().getContext(), "com.hihonor.id");
                Logger2.i(TAG, "MmsVersion versionName is : %s", cachedMmsVersionName);
            }
        } catch (Exception e) {
            Logger2.e(TAG, "getMmsVersionName failed, " + " e: " + e.getClass().getSimpleName());
        }

        return cachedMmsVersionName;
    }

    /**
     * Returns null when the key was never stored or when SpStorage throws.
     */
    @Nullable
    private static String querySpAdsKitVersionName() {

        String localAdsKitVer = null;
        try {
            localAdsKitVer = SpStorage.getInstance().getString(SP_KEY_ADSKIT_VER, (String) null);
        } catch (Exception e) {
            Logger2.e(TAG, "queryLocalAdsKitVer failed, " + " e: " + e.getClass().getSimpleName());
        }
        return localAdsKitVer;
    }

    @Nullable
    private static String querySpAdsKitVersionCode() {
        String versionCode = null;
        try {
            versionCode = SpStorage.getInstance().getString(SP_KEY_ADSKIT_VER_CODE, (String) null);
        } catch (Exception e) {
            Logger2.e(TAG, "queryLocalAdsKitVer failed, " + " e: " + e.getClass().getSimpleName());
        }
        return versionCode;
    }

    /**
     * Asks the provider about plugin "com.hihonor.mms.ads". The version code is read as a raw
     * Object so that an int or a long both work; String.valueOf turns 123 into "123". Each value
     * overwrites its field and preference only when non-empty, so a bundle with only a name keeps
     * the old code. Both puts share one editor and are committed together by a single asynchronous
     * apply.
     */
    private static void fetchAdsKitVersionFromProvider() {
        try {
            Bundle getPluginBundle = queryVersionBundle(HnAds.get().getContext(), "com.hihonor.mms.ads");
            if (getPluginBundle == null) {
                Logger2.e(TAG, "request failed");
            } else {
                String versionName = getPluginBundle.getString(VERSION_NAME_KEY);
                Object version = getPluginBundle.get(VERSION_CODE_KEY);
                String versionCode = version == null ? null : String.valueOf(version);
                SharedPreferences.Editor editor = SpStorage.getInstance().getEditor();
                if (!TextUtils.isEmpty(versionName)) {
                    cachedAdsKitVersionName = versionName;
                    if (editor != null) {
                        editor.putString(SP_KEY_ADSKIT_VER, versionName);
                    }
                }
                if (!TextUtils.isEmpty(versionCode)) {
                    cachedAdsKitVersionCode = versionCode;
                    if (editor != null) {
                        editor.putString(SP_KEY_ADSKIT_VER_CODE, versionCode);
                    }
                }
                if (editor != null) {
                    editor.apply();
                }
                Logger2.i(TAG, "AdsKit versionName is : %s", cachedAdsKitVersionName);
            }
        } catch (Exception e) {
            Logger2.e(TAG, "getAdsKitVersionName failed, " + " e: " + e.getClass().getSimpleName());
        }
    }

    /**
     * Unlike getAdsKitVersionName, a hit in preferences here does not schedule a provider refresh.
     * A miss on the main thread posts the fetch and returns null for this call.
     */
    public static String getAdsKitVersionCode() {
        try {
            if (!TextUtils.isEmpty(cachedAdsKitVersionCode)) {
                return cachedAdsKitVersionCode;
            }
            String adsKitVerCodeCache = querySpAdsKitVersionCode();
            if (!TextUtils.isEmpty(adsKitVerCodeCache)) {
                cachedAdsKitVersionCode = adsKitVerCodeCache;
                Logger2.i(TAG, "getAdsKitVersionCode from spCache, versionName is : %s",
                    adsKitVerCodeCache);
            } else {
                if (!TaskDispatcher.isMainThread()) {
                    fetchAdsKitVersionFromProvider();
                } else {
                    TaskDispatcher.runOnWorkerThread(AdsKitVersionRouter::fetchAdsKitVersionFromProvider);
                }
            }
        } catch (Exception e) {
            Logger2.e(TAG, "getAdsKitVersionCode failed, " + " e: " + e.getClass().getSimpleName());
        }

        return cachedAdsKitVersionCode;
    }

}
