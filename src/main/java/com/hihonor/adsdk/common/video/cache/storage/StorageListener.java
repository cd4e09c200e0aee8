/*
 * Callback that receives the key of a cache entry after a storage removes it.
 */
package com.hihonor.adsdk.common.video.cache.storage;

public interface StorageListener {
    void onEntryRemoved(String key);
}
