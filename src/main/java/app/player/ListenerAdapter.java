/*
 * Wraps one untyped target so that a single class can serve as the end-of-iteration event for
 * player listeners, an action on layout parameters, or an analytics error function. Each method
 * casts the target to the type its role expects, so the object given to the constructor decides
 * which method may be called.
 */
package app.player;

import android.view.ViewGroup;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.i_2;
import com.hihonor.adsdk.common.dialog.ElementAction;
import com.hihonor.adsdk.reward.opt.RewardLayoutHelper;
import com.hihonor.hianalytics.analytics.AnalyticsErrorHandler;
import com.hihonor.hianalytics.threads.Function1;

import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ListenerAdapter implements ListenerSet.IterationFinishedEvent, ElementAction, Function1 {
    public final Object target;

    public ListenerAdapter(Object obj) {
        this.target = obj;
    }

    @Override // ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flags) {
        i_2 player = (i_2) this.target;
        Player.Listener listener = (Player.Listener) obj;
        // The flags collected during the listener iteration are wrapped as Player.Events, so the
        // listener gets every event of the batch in one onEvents call.
        Player.Events events = new Player.Events(flags);
        Player wrappingPlayer = player.f;
        listener.onEvents(wrappingPlayer, events);
    }

    @Override // com.hihonor.adsdk.common.dialog.ElementAction
    public final void accept(Object obj) {
        RewardLayoutHelper.applyLayoutParams(
                (RewardLayoutHelper) this.target, (ViewGroup.MarginLayoutParams) obj);
    }

    @Override // com.hihonor.hianalytics.threads.Function1
    public final Object apply() {
        return AnalyticsErrorHandler.handleError((Throwable) this.target);
    }
}
