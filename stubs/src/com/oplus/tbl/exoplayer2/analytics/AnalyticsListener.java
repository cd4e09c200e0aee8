// Stand-in for the TBL player fork's AnalyticsListener (obfuscated members): a_2 is an event time, b the events of
// one iteration (a the event flags, b their event times), a(player, events) receives them.
package com.oplus.tbl.exoplayer2.analytics;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.oplus.tbl.exoplayer2.Player;

import util.EventSet;

public interface AnalyticsListener {
    void a(Player player, b events);

    class a_2 {
    }

    class b extends EventSet {
        public final SparseBooleanArray a = new SparseBooleanArray();
        public final SparseArray<a_2> b = new SparseArray<>();
    }
}
