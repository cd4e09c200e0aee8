// Stand-in for the player's obfuscated video renderer listener (m7.r_2): told of decoder counters (l on enable, g on
// disable) and of decoder names (a); a_2 is its event dispatcher, b the listener it tells.
package m7;

import c6.e_2;

public interface r_2 {
    void l(e_2 counters);

    void g(e_2 counters);

    void a(String decoderName);

    class a_2 {
        public r_2 b;
    }
}
