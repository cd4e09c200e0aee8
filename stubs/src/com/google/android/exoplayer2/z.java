// Stand-in for an obfuscated ExoPlayer build type (z, a list of track groups kept in a Bundle) that no served ExoPlayer
// holds: d is the empty one; a_2 is a group, h its creator.
package com.google.android.exoplayer2;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class z implements f_2 {
    public static final z d = new z(ImmutableList.of());
    public final List groups;

    public z(List groups) {
        this.groups = groups;
    }

    public static final class a_2 implements f_2 {
        public static final f_2.a_2 h = bundle -> new z.a_2();
    }
}
