// Stand-in for the Honor ad SDK core ExoPlayer-backed video player; a player error has no listener to reach here.
package com.hihonor.adsdk.common.video.exo.core;

public class ExoVideoPlayer {
    public static void onPlayerError(ExoVideoPlayer player, Throwable error) {
    }
}
