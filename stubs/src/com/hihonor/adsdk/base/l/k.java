// Stand-in for an obfuscated Honor ad SDK tracking type (l.k); a_2.a(...) hands on a track's result, which no one
// else listens to here.
package com.hihonor.adsdk.base.l;

import com.hihonor.adsdk.base.dp.entity.AdTrack;

public class k {
    public static class a_2 {
        public static void a(a_2 owner, AdTrack track, boolean success) {
        }
    }
}
