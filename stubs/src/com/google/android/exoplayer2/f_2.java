// Stand-in for an obfuscated ExoPlayer build type (f_2, a value stored in a Bundle) that no served ExoPlayer holds; an
// a_2 creator rebuilds one from its Bundle.
package com.google.android.exoplayer2;

import android.os.Bundle;

public interface f_2 {
    interface a_2 {
        f_2 c(Bundle bundle);
    }
}
