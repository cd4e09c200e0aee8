// Stand-in for the TBL player fork's analytics collector (obfuscated name a_2): g holds the latest event time per event.
package com.oplus.tbl.exoplayer2.analytics;

import android.util.SparseArray;

public class a_2 {
    public final SparseArray<AnalyticsListener.a_2> g = new SparseArray<>();
}
