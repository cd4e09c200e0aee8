// Stand-in for the Honor ad SDK ExoPlayer-backed video player, with its shared state value.
package com.hihonor.adsdk.common.video.exo;

import com.hihonor.adsdk.common.video.VideoPlayer;

public class ExoVideoPlayer extends VideoPlayer {
    public static int sState;
}
