// Stand-in for an obfuscated ExoPlayer build type (o_2, a media item) that no served ExoPlayer holds: c is its clipping
// settings (a(i) the key of field i, a_2 their builder with start a, end b and flags c, d, e), d_2 the clipping
// properties built from them.
package com.google.android.exoplayer2;

public final class o_2 {
    public static class c {
        public static String a(int field) {
            return Integer.toString(field, 36);
        }

        public static final class a_2 {
            public long a;
            public long b = Long.MIN_VALUE;
            public boolean c;
            public boolean d;
            public boolean e;
        }
    }

    public static final class d_2 extends c implements f_2 {
        public final long startPositionMs;
        public final long endPositionMs;
        public final boolean relativeToLiveWindow;
        public final boolean relativeToDefaultPosition;
        public final boolean startsAtKeyFrame;

        public d_2(c.a_2 builder) {
            this.startPositionMs = builder.a;
            this.endPositionMs = builder.b;
            this.relativeToLiveWindow = builder.c;
            this.relativeToDefaultPosition = builder.d;
            this.startsAtKeyFrame = builder.e;
        }
    }
}
