/*
 * Wraps one untyped target so that a single class can be a player listener event or a result
 * listener. Each method casts the target to its expected type, so the constructor argument fixes
 * which role works.
 */
package app.player;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.i_2;

import events.Consumer;
import events.EventBatch;

import com.google.android.exoplayer2.util.ListenerSet;

import results.ResultSource;

public final class TargetAdapter implements ListenerSet.Event, ResultSource.ResultListener {
    public final Object target;

    public TargetAdapter(Object obj) {
        this.target = obj;
    }

    @Override // ListenerSet.Event
    public final void invoke(Object obj) {
        i_2 player = (i_2) this.target;
        ((Player.Listener) obj).onPlaylistMetadataChanged(player.R);
    }

    @Override // results.ResultSource.ResultListener
    public final void onResult(ResultSource resultSource) {
        ((Consumer) this.target).consume((EventBatch) resultSource);
    }
}
