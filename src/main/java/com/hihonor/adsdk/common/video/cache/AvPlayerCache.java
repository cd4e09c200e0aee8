/*
 * Preloads video URLs into the app cache directory by preparing one AVPlayer per URL, then drops
 * that player once it reports state 3 or an error. preload reuses or creates a PreloadTask keyed
 * by URL in the shared caches map and calls startPreload on it. The task's player listeners remove
 * the entry from that same map and release the removed task's player asynchronously.
 * onEntryRemoved and deleteEntry only pause a task still in the map. The cache queries answer
 * false and getCachePath hands back the URL unchanged.
 */
package com.hihonor.adsdk.common.video.cache;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.common.log.Logger2;
import com.hihonor.adsdk.common.safe.SafeHashMap;
import com.hihonor.adsdk.common.video.cache2.CacheOperations;
import com.hihonor.adsdk.common.video.cache.storage.StorageListener;
import com.hihonor.mcs.media.datasource.AVLocalSource;
import com.hihonor.mcs.media.player.AVPlayer;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * 沙箱视频缓存类，主要用于预加载视频
 *
 */
public class AvPlayerCache implements CacheOperations, StorageListener {

    private static final String TAG = "AvPlayerCache";

    /**
     * Maps a URL to its running preload; preload adds entries, and the task's own state and error
     * listeners remove them, so a URL is present only while its preload is in flight or paused.
     */
    public Map<String, PreloadTask> caches = new SafeHashMap<>();

    public static AvPlayerCache getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * preload the video resource.
     */
    @Override
    public void preload(Context context, String url) {
        // The task keeps only the application context, so a context without one is rejected here
        // together with an empty URL.
        if (context == null || context.getApplicationContext() == null || TextUtils.isEmpty(url)) {
            Logger2.logError(TAG, "preCache error,context is null:" + url);
            return;
        }
        // A repeated preload for a URL still in the map reuses its task and calls prepare again
        // instead of creating a second player.
        PreloadTask task = caches.get(url);
        if (task == null) {
            task = new PreloadTask(url, context.getApplicationContext(), caches);
            caches.put(url, task);
        }
        task.startPreload();
    }

    @Override
    public boolean isReady(Context context) {
        // Always false for every context, so callers cannot learn from these queries whether a
        // preload finished.
        return false;
    }

    @Override
    public boolean isCached(Context context, String url) {
        return false;
    }

    @Override
    public boolean isCachedWithTag(Context context, String url, String tag) {
        return false;
    }

    @Override
    public String getCachePath(Context context, String url) {
        // The URL itself is what playback passes to AVLocalSource, which gets the cache directory
        // as a separate argument.
        return url;
    }

    /**
     * pause the preload of the key.
     */
    @Override
    public void onEntryRemoved(String key) {
        pauseEntry(key);
    }

    /**
     * pause the preload of the key.
     */
    @Override
    public void deleteEntry(String key) {
        pauseEntry(key);
    }

    /**
     * Pausing leaves the task in the map, so a later preload of the same key finds it and calls
     * startPreload again.
     */
    private void pauseEntry(String key) {
        PreloadTask task = caches.get(key);
        if (task != null) {
            task.pauseDownload();
        }
    }

    // singleton
    public static class InstanceHolder {
        /**
         * Created once, when the holder class is first loaded by getInstance.
         */
        private static final AvPlayerCache INSTANCE = new AvPlayerCache();
        private InstanceHolder() { }

        public static AvPlayerCache getInstance() {
            return INSTANCE;
        }
    }

    public class PreloadTask {

        private String key;

        @NonNull
        private AVPlayer player;

        /**
         * Listeners capture the URL and map passed in, not fields, so removal works on whatever
         * task the map holds under that URL at callback time.
         */
        public PreloadTask(String url, Context context, Map<String, PreloadTask> caches) {
            try {
                key = url;
                // Same directory path AvVideoPlayer builds from CACHE_DIR_NAME, so preloaded data
                // sits where playback looks.
                String cacheDir = context.getCacheDir().getCanonicalPath() + File.separator + "HONOR_AVPLAYER";
                File directory = new File(cacheDir);
                if (!directory.exists()) {
                    // The mkdirs result is only logged; setup continues either way.
                    Logger2.logInfo(TAG, "create cache file:" + directory.mkdirs());
                }
                Logger2.logInfo(TAG, "cachePath:" + cacheDir);
                player = new AVPlayer(context);
                player.setOnPlaybackStateChangedListener(state -> onStateChanged(url, caches, state));
                player.setOnErrorListener((code, msg) -> onCacheError(caches, url, code, msg));
                player.setDataSource(new AVLocalSource(context, url, cacheDir, 0.25F), context);
            } catch (IOException e) {
                // An IOException from getCanonicalPath surfaces to preload's caller as an
                // unchecked exception.
                throw new RuntimeException(e);
            }

        }

        /**
         * On state 3 the entry is removed and its player released; the instanceof check also skips
         * null when the error path already removed it.
         */
        private static void onStateChanged(String url, Map caches, int state) {
            // state 3 is STATE_PREPARED, see PlayerStates
            if (state == 3){
                Logger2.logInfo(TAG, "onCacheFinish:" + url);
                Object removed = caches.remove(url);
                if (removed instanceof PreloadTask) {
                    ((PreloadTask) removed).player.releaseAsync();
                }
            }
        }

        /**
         * start preload.
         */
        public void startPreload() {
            Logger2.logInfo(TAG, "preLoad:" + key);
            // prepare only starts the load; the outcome arrives later through the listeners set in
            // the constructor.
            player.prepare();
        }

        private static void onCacheError(Map caches, String cacheKey, int code, String msg) {
            Logger2.logInfo(TAG, "cache error:" + code + "," + msg);
            // Removing first means a later preload of this URL builds a fresh task and player.
            Object removed = caches.remove(cacheKey);
            if (removed instanceof PreloadTask) {
                ((PreloadTask) removed).player.releaseAsync();
            }
        }

        /**
         * Pause download.
         */
        public void pauseDownload() {
            player.pauseDownload();
        }

        public String getKey() {
            return key;
        }
    }

}
