// Stand-in for an obfuscated ExoPlayer build rating (m_2, Bundle tag 0: rated or not, and a yes/no value) that no
// served ExoPlayer holds: a(i) is the key of field i, f its creator, which gives an unrated one.
package com.google.android.exoplayer2;

public final class m_2 extends u_2 {
    public static final f_2.a_2 f = bundle -> new m_2();
    public final boolean rated;
    public final boolean value;

    public m_2() {
        this.rated = false;
        this.value = false;
    }

    public m_2(boolean value) {
        this.rated = true;
        this.value = value;
    }

    public static String a(int field) {
        return Integer.toString(field, 36);
    }
}
