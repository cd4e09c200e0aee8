// Stand-in for the TBL player fork's obfuscated video renderer listener (video.d_2): g is told of decoder counters when
// a renderer is disabled; a_2 is its event dispatcher, b the listener it tells.
package com.oplus.tbl.exoplayer2.video;

import he.y_2;

public interface d_2 {
    void g(y_2 counters);

    class a_2 {
        public d_2 b;
    }
}
