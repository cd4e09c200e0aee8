/*
 * Contract for URL-keyed cache actions: checking whether and where a URL is cached, optionally by
 * tag, deleting an entry, checking readiness, and preloading on a worker thread.
 */
package com.hihonor.adsdk.common.video.cache2;

import android.content.Context;

import androidx.annotation.WorkerThread;

public interface CacheOperations {
    void deleteEntry(String url);

    String getCachePath(Context context, String url);

    boolean isCached(Context context, String url);

    boolean isCachedWithTag(Context context, String url, String tag);

    boolean isReady(Context context);

    @WorkerThread
    void preload(Context context, String url);
}
