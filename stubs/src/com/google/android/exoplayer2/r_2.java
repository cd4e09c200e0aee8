// Stand-in for an obfuscated ExoPlayer build rating (r_2, Bundle tag 1) that no served ExoPlayer holds: e is its
// creator, which gives an unrated one.
package com.google.android.exoplayer2;

public final class r_2 extends u_2 {
    public static final f_2.a_2 e = bundle -> new r_2();
}
