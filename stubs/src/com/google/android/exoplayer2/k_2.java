// Stand-in for an obfuscated ExoPlayer build type (k_2) that no served ExoPlayer holds: B is the value it keeps.
package com.google.android.exoplayer2;

public class k_2 {
    public Object B;
}
