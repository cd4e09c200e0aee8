// Stand-in for the Honor media kit cached data source: a url played through a disk cache directory.
package com.hihonor.mcs.media.datasource;

import android.content.Context;

public class AVLocalSource {
    public final String url;
    public final String cacheDir;
    public final float cacheRatio;

    public AVLocalSource(Context context, String url, String cacheDir, float cacheRatio) {
        this.url = url;
        this.cacheDir = cacheDir;
        this.cacheRatio = cacheRatio;
    }
}
