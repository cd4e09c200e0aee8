/*
 * Pairs a target with a reason code: invoke reports the PlaybackStatus timeline with that reason
 * to onTimelineChanged, and apply passes an e3_2 target and the same reason to e3_2.c.
 */
package app.player;

import com.google.android.exoplayer2.Player;
import com.hihonor.hianalytics.analytics.e3_2;
import com.hihonor.hianalytics.threads.Function1;

import com.google.android.exoplayer2.util.ListenerSet;

public final class TimelineAction implements ListenerSet.Event, Function1 {
    public final Object target;
    public final int reason;

    public TimelineAction(Object obj, int i) {
        this.target = obj;
        this.reason = i;
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onTimelineChanged(((PlaybackStatus) this.target).timeline, this.reason);
    }

    @Override
    public final Object apply() {
        return e3_2.c((e3_2) this.target, this.reason);
    }
}
