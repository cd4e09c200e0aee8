// Stand-in for an obfuscated ExoPlayer build type (i_2, the player implementation) that no served ExoPlayer holds:
// P its available commands, R its playlist metadata, f the player it reports events for, z0 a shared int,
// m(status) whether a playback state is playing; w0 its playback state, which B(...) replaces, H the count of pending
// state updates, I/J a pending discontinuity reason and whether there is one, K a pending play-when-ready reason,
// x0/y0 the masked window index and position, o its playlist entries (d_2, b each one's timeline), q(...) a period
// position as a window position (the stand-in periods start where their windows do).
package com.google.android.exoplayer2;

import app.player.PlaybackStatus;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    public static int z0;
    public Player.Commands P = Player.Commands.EMPTY;
    public MediaMetadata R = MediaMetadata.EMPTY;
    public Player f;
    public PlaybackStatus w0 = new PlaybackStatus();
    public int H;
    public int I;
    public boolean J;
    public int K;
    public int x0 = -1;
    public long y0;
    public List o = new ArrayList();

    public static boolean m(PlaybackStatus status) {
        return status.playbackState == Player.STATE_READY && status.playWhenReady;
    }

    public long q(y_2 timeline, PlaybackStatus.PeriodId periodId, long positionUs) {
        return positionUs;
    }

    public void B(PlaybackStatus status, int timelineChangeReason, int playWhenReadyChangeReason,
            boolean seekProcessed, boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs,
            int oldMaskingMediaItemIndex) {
        this.w0 = status;
    }

    public static class d_2 {
        public y_2 b;
    }
}
