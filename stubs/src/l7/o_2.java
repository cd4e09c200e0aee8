// Stand-in for the obfuscated player listener set (l7.o_2): an a_2 event is handed each listener in turn, and a b
// event is handed each listener with the flags of the events of one round.
package l7;

import com.google.android.exoplayer2.util.FlagSet;

public final class o_2 {
    public interface a_2 {
        void invoke(Object listener);
    }

    public interface b {
        void a(Object listener, FlagSet flags);
    }
}
