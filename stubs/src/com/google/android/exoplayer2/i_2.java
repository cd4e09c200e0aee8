// Stand-in for an obfuscated ExoPlayer build type (i_2) that no served ExoPlayer holds: z0 is a shared int it keeps.
package com.google.android.exoplayer2;

public final class i_2 {
    public static int z0;
}
