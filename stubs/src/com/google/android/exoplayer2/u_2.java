// Stand-in for an obfuscated ExoPlayer build type (u_2, a rating kept in a Bundle) that no served ExoPlayer holds: c is
// the creator that picks the rating kind from the Bundle's tag.
package com.google.android.exoplayer2;

public abstract class u_2 implements f_2 {
    public static final androidx.room.m_2 c = androidx.room.m_2.c;
}
