// Stand-in for the Honor ad SDK's served configuration: the player pool and buffering values and the
// video cache limits, at the SDK's defaults (no server config here).
package com.hihonor.adsdk.common.config;

public final class AdConfig {
    public static final AdConfig INSTANCE = new AdConfig();

    private final Config config = new Config();

    private AdConfig() {
    }

    public Config getConfig() {
        return config;
    }

    public static final class Config {
        /** Most ExoPlayer instances the pool keeps. */
        public int poolSize = 2;
        /** Buffer needed before playback starts, in ms. */
        public int playbackTs = 2500;
    }

    public static final class CacheSettings {
        private static final CacheSettings INSTANCE = new CacheSettings();
        /** 0 or less means the cache's own default. */
        public int cacheMaxCount;
        /** In MB; 0 or less means the cache's own default. */
        public long cacheMaxSize;

        public static CacheSettings getInstance() {
            return INSTANCE;
        }
    }
}
