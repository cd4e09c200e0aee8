/*
 * Pre-cache settings: each instance creates its own aa_2 in cache, while toString reports fixed
 * values instead of any field.
 */
package player.config;

import com.oplus.tbl.exoplayer2.util.aa_2;

public final class PreCacheConfig {
    public final aa_2 cache;

    public PreCacheConfig() {
        aa_2 cache = new aa_2();
        this.cache = cache;
    }

    public static final class Builder {
    }

    @Override
    public String toString() {
        return "PreCacheConfig{preCacheEnable=false, preCacheDirPath=null, maxCacheDirSize=104857600, maxCacheFileSize=2097152}";
    }
}
