// Stand-in for an obfuscated ExoPlayer build rating (x_2, Bundle tag 3: rated or not, and a yes/no value) that no
// served ExoPlayer holds: a(i) is the key of field i, f the creator.
package com.google.android.exoplayer2;

public final class x_2 extends u_2 {
    public static final f_2.a_2 f = androidx.room.n_2.c;
    public final boolean rated;
    public final boolean value;

    public x_2() {
        this.rated = false;
        this.value = false;
    }

    public x_2(boolean value) {
        this.rated = true;
        this.value = value;
    }

    public static String a(int field) {
        return Integer.toString(field, 36);
    }
}
