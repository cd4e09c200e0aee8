// Stand-in for an obfuscated ExoPlayer build type (i_2, the player implementation) that no served ExoPlayer holds:
// P its available commands, R its playlist metadata, f the player it reports events for, z0 a shared int,
// m(status) whether a playback state is playing.
package com.google.android.exoplayer2;

import app.player.PlaybackStatus;

public class i_2 {
    public static int z0;
    public Player.Commands P = Player.Commands.EMPTY;
    public MediaMetadata R = MediaMetadata.EMPTY;
    public Player f;

    public static boolean m(PlaybackStatus status) {
        return status.playbackState == Player.STATE_READY && status.playWhenReady;
    }
}
