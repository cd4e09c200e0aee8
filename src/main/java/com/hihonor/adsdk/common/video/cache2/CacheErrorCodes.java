/*
 * Numeric codes carried by CacheException to tell download, write, cancelled and unknown failures
 * apart.
 */
package com.hihonor.adsdk.common.video.cache2;

public interface CacheErrorCodes {
    public static final int ERROR_DOWNLOAD = 30058;
    public static final int ERROR_WRITE  = 30059;
    public static final int ERROR_CANCELLED  = 30060;
    public static final int ERROR_UNKNOWN   = 30061;
}
