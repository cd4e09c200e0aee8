// Stand-in for the Honor ad SDK cache key digester type (held by CacheFileLocator, not called).
package com.hihonor.adsdk.common.video.cache2.naming;

public interface KeyDigester {
}
