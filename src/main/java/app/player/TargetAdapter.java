package app.player;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.i_2;

import events.Consumer;
import events.EventBatch;

import l7.o_2;

import results.ResultSource;

/**
 * Each method casts target to the type it needs. Only the interface matching the target may be
 * called, or a ClassCastException follows.
 */
public final class TargetAdapter implements o_2.a_2, ResultSource.ResultListener {
    public final Object target;

    public TargetAdapter(Object obj) {
        this.target = obj;
    }

    @Override // l7.o_2.a_2
    public final void invoke(Object obj) {
        i_2 player = (i_2) this.target;
        ((Player.Listener) obj).onPlaylistMetadataChanged(player.R);
    }

    @Override // results.ResultSource.ResultListener
    public final void onResult(ResultSource resultSource) {
        ((Consumer) this.target).consume((EventBatch) resultSource);
    }
}
