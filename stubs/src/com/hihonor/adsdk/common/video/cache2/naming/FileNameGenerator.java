// Stand-in for the Honor ad SDK cache file naming: a file name for a url.
package com.hihonor.adsdk.common.video.cache2.naming;

public interface FileNameGenerator {
    String generate(String url);
}
