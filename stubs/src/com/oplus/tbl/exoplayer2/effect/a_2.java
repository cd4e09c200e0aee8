// Stand-in for an obfuscated TBL player fork effect type (a_2): d is the listener told of frame processing errors.
package com.oplus.tbl.exoplayer2.effect;

import com.oplus.tbl.exoplayer2.at;

public final class a_2 {
    public ErrorListener d;

    public interface ErrorListener {
        void a(at exception);
    }
}
