/*
 * Reads the cache count and size limits from AdConfig.CacheSettings, uses a default when the
 * configured value is zero or negative, and logs the value it returns.
 */
package com.hihonor.adsdk.common.video.cache2;

import com.hihonor.adsdk.common.config.AdConfig;
import com.hihonor.adsdk.common.log.Logger2;

public class CacheConfig {

    private static final String TAG = "CacheConfig";

    private static final int DEFAULT_MAX_COUNT = 10;

    /**
     * Default size in bytes: 50 × 1024 × 1024 = 52,428,800.
     */
    private static final long DEFAULT_MAX_SIZE = 50L * 1024 * 1024;

    public static int getMaxCacheCount() {
        int maxCount = AdConfig.CacheSettings.getInstance().cacheMaxCount;
        // A missing or invalid count, zero or below, becomes 10.
        if (maxCount <= 0) {
            maxCount = DEFAULT_MAX_COUNT;
        }
        Logger2.info(TAG, "CacheConfig  maxCacheCount:" + maxCount);
        return maxCount;
    }

    public static long getMaxCacheSize() {
        long maxSize = AdConfig.CacheSettings.getInstance().cacheMaxSize;
        if (maxSize <= 0) {
            Logger2.info(TAG, "CacheConfig maxCacheSize is invalid, use default value");
            maxSize = DEFAULT_MAX_SIZE;
        } else {
            // configured value is in megabytes
            maxSize *= 1024 * 1024;
        }

        Logger2.info(TAG, "CacheConfig  maxCacheSize:" + maxSize);
        return maxSize;
    }
}
