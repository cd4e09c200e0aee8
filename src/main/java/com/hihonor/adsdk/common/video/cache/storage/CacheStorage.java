/*
 * Abstract base for a key-addressed cache store that exposes its directory and running byte size
 * as public fields; subclasses supply open, close, remove and lookup, where open, close and remove
 * are meant for worker threads.
 */
package com.hihonor.adsdk.common.video.cache.storage;

import androidx.annotation.WorkerThread;

import java.io.File;

public abstract class CacheStorage {

    public static final String CACHE_SUBDIR = "exo";

    public File directory;

    public long currentSize;

    @WorkerThread
    public abstract void close();

    public abstract boolean contains(String key);

    public abstract String getFileName(String key);

    public abstract boolean isOpen();

    @WorkerThread
    public abstract void open();

    @WorkerThread
    public abstract void remove(String key);
}
