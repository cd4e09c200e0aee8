/*
 * Groups a cache directory with a file name generator, a key digester and a tag, and resolves a
 * URL to its cache file path in that directory.
 */
package com.hihonor.adsdk.common.video.cache2;

import com.hihonor.adsdk.common.video.cache2.naming.FileNameGenerator;
import com.hihonor.adsdk.common.video.cache2.naming.KeyDigester;

import java.io.File;

public class CacheFileLocator {
    public final File directory;

    public final FileNameGenerator fileNameGenerator;

    public final KeyDigester keyDigester;

    public final String tag;

    public CacheFileLocator(File directory, FileNameGenerator fileNameGenerator,
            KeyDigester keyDigester, String tag) {
        this.directory = directory;
        this.fileNameGenerator = fileNameGenerator;
        this.keyDigester = keyDigester;
        this.tag = tag;
    }

    /**
     * Only the name generator is used here; the result is directory plus generated name, whether
     * or not the file exists yet.
     */
    public File getFile(String url) {
        String generate = this.fileNameGenerator.generate(url);
        return new File(this.directory, generate);
    }
}
