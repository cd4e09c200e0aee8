// Stand-in for the Honor ad SDK video player implementation; it keeps no bandwidth figures, so a sample is dropped.
package com.hihonor.adsdk.common.video;

public class VideoPlayerImpl {
    public static void onBandwidthSample(VideoPlayerImpl player, int elapsedMs, long bytes, long bitrate) {
    }
}
