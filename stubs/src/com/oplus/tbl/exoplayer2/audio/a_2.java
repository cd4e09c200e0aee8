// Stand-in for the TBL player fork's obfuscated audio event listener (a_2), told of a released decoder by name, and its dispatcher (a_3), which holds the listener in b.
package com.oplus.tbl.exoplayer2.audio;

public interface a_2 {
    void b(String decoderName);

    final class a_3 {
        public a_2 b;
    }
}
