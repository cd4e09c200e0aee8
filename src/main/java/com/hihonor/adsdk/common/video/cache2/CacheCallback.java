/*
 * Two reactions to a cache update, each doing nothing unless shouldPreload is true. LogCallback
 * posts work through TaskDispatcher so the URL is preloaded by a player from ExoManager.
 * RemoveCallback hands the URL straight to the registry's CacheOperations.preload.
 */
package com.hihonor.adsdk.common.video.cache2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.common.thread.TaskDispatcher;
import com.hihonor.adsdk.common.video.exo.google.ExoManager;
import com.hihonor.adsdk.common.video.exo.google.GoogleExoPlayer;

public interface CacheCallback {
    void onCacheUpdated(@NonNull Context context, boolean shouldPreload, String url);

    class LogCallback implements CacheCallback {
        @Override // com.hihonor.adsdk.common.video.cache2.CacheCallback
        public void onCacheUpdated(@NonNull Context context, boolean shouldPreload, String url) {
            if (shouldPreload) {
                TaskDispatcher.post(() -> notifyExoLogger(url));
            }
        }

        private static void notifyExoLogger(String url) {
            // takePlayer can return null, and then the URL is simply not preloaded.
            GoogleExoPlayer player = ExoManager.getInstance().takePlayer();
            if (player != null) {
                player.preload(url);
            }
        }
    }

    class RemoveCallback implements CacheCallback {
        @Override // com.hihonor.adsdk.common.video.cache2.CacheCallback
        public void onCacheUpdated(@NonNull Context context, boolean shouldPreload, String url) {
            if (shouldPreload) {
                // Runs on the caller's thread, and preload is marked WorkerThread, so this
                // callback must not be invoked from the main thread.
                CacheRegistry.getInstance().getOperations().preload(context, url);
            }
        }
    }
}
