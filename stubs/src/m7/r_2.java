// Stand-in for the player's obfuscated video renderer listener (m7.r_2): told of decoder counters (l on enable, g on
// disable) and of decoder names (a); a_2 is its event dispatcher, b the listener it tells.
package m7;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public interface r_2 {
    void l(DecoderCounters counters);

    void g(DecoderCounters counters);

    void a(String decoderName);

    class a_2 {
        public r_2 b;
    }
}
