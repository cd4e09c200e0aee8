// Stand-in for an obfuscated ExoPlayer build type (k_2) that no served ExoPlayer holds: B is the value it keeps; d_2 is
// a playback state update (b the new state, c the operations it acknowledges, d/e whether there is a discontinuity and
// its reason, f/g whether there is a play-when-ready change and its reason).
package com.google.android.exoplayer2;

import app.player.PlaybackStatus;

public class k_2 {
    public Object B;

    public static class d_2 {
        public PlaybackStatus b;
        public int c;
        public boolean d;
        public int e;
        public boolean f;
        public int g;
    }
}
