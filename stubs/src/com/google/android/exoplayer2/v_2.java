// Stand-in for an obfuscated ExoPlayer build rating (v_2, Bundle tag 2: a maximum and a value, -1 when unrated) that
// no served ExoPlayer holds: a(i) is the key of field i, f the creator.
package com.google.android.exoplayer2;

public final class v_2 extends u_2 {
    public static final f_2.a_2 f = androidx.room.j_2.c;
    public final int maximum;
    public final float value;

    public v_2(int maximum) {
        this(maximum, -1.0f);
    }

    public v_2(int maximum, float value) {
        this.maximum = maximum;
        this.value = value;
    }

    public static String a(int field) {
        return Integer.toString(field, 36);
    }
}
