/*
 * Holds two objects that each method reads its own way: as an analytics object and a failure in
 * apply, or as a collector and a player in dispatchEvents. The constructor's arguments must suit
 * the method that will run, because a mismatched non-null object fails its cast.
 */
package com.hihonor.hianalytics.analytics;

import android.util.SparseArray;

import com.oplus.tbl.exoplayer2.Player;
import com.oplus.tbl.exoplayer2.analytics.AnalyticsListener;

import util.AnalyticsSupport;
import com.google.android.exoplayer2.util.Assertions;
import util.EventSet;

public final class EventDispatchTask implements com.hihonor.hianalytics.threads.Function1, AnalyticsSupport.ListenerHolder {
    public final Object source;
    public final Object value;

    public EventDispatchTask(Object obj, Object obj2) {
        this.source = obj;
        this.value = obj2;
    }

    @Override // com.hihonor.hianalytics.threads.Function1
    public final Object apply() {
        return Analytics.handleFailure((Analytics) this.source, (Throwable) this.value);
    }

    @Override // util.AnalyticsSupport.ListenerHolder
    public final void dispatchEvents(Object obj, EventSet eventSet) {
        com.oplus.tbl.exoplayer2.analytics.a_2 collector = (com.oplus.tbl.exoplayer2.analytics.a_2) this.source;
        Player player = (Player) this.value;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        AnalyticsListener.b bVar = (AnalyticsListener.b) eventSet;
        SparseArray<AnalyticsListener.a_2> sparseArray = collector.g;
        // Clears the event set's second array, then refills it with the collector's entry for each
        // key in the first array, skipping keys the collector lacks.
        bVar.b.clear();
        for (int i = 0; i < bVar.a.size(); i++) {
            Assertions.checkArgument(i >= 0 && i < bVar.a.size());
            int key = bVar.a.keyAt(i);
            if (sparseArray != null && sparseArray.get(key) != null) {
                bVar.b.append(key, sparseArray.get(key));
            }
        }
        // The listener gets the event set only after the refill above.
        analyticsListener.a(player, bVar);
    }
}
