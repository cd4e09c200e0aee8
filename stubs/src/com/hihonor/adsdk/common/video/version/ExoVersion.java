// Stand-in for the Honor ad SDK ExoPlayer version probe: the version int of the ExoPlayer on the class path.
package com.hihonor.adsdk.common.video.version;

import com.google.android.exoplayer2.ExoPlayerLibraryInfo;

public final class ExoVersion {
    private ExoVersion() {
    }

    public static int getVersion() {
        return ExoPlayerLibraryInfo.VERSION_INT;
    }
}
