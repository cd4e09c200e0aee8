/*
 * Checked exception for cache failures that appends a fixed version suffix to every message and
 * can carry an error code from CacheErrorCodes.
 */
package com.hihonor.adsdk.common.video.cache2;

public class CacheException extends Exception {

    private static final String VERSION_SUFFIX = ". Version: 1.0.41.300";

    /**
     * Stays 0 when a constructor without an errorCode argument is used, and 0 is none of the
     * CacheErrorCodes values.
     */
    private int errorCode;

    public CacheException(int errorCode, String message) {
        super(message + VERSION_SUFFIX);
        this.errorCode = errorCode;
    }

    public CacheException(int errorCode, String message, Throwable cause) {
        super(message + VERSION_SUFFIX, cause);
        this.errorCode = errorCode;
    }

    public CacheException(String message) {
        super(message + VERSION_SUFFIX);
    }

    public CacheException(String message, Throwable cause) {
        super(message + VERSION_SUFFIX, cause);
    }

    public CacheException(Throwable cause) {
        // With no message given, a generic text is used, so getMessage still ends with the suffix.
        super("No explanation error" + VERSION_SUFFIX, cause);
    }

    public CacheException(int errorCode, Throwable cause) {
        super("No explanation error" + VERSION_SUFFIX, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return this.errorCode;
    }
}
