// Stand-in for the Honor ad SDK video cache registry: the AVPlayer disk cache is the cache in use.
package com.hihonor.adsdk.common.video.cache2;

import com.hihonor.adsdk.common.video.cache.AvPlayerCache;

public final class CacheRegistry {
    private static final CacheRegistry INSTANCE = new CacheRegistry();

    private CacheRegistry() {
    }

    public static CacheRegistry getInstance() {
        return INSTANCE;
    }

    public CacheOperations getOperations() {
        return AvPlayerCache.getInstance();
    }
}
