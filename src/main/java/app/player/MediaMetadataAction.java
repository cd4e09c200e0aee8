/*
 * Adapts one stored object to two interfaces: invoke reports it as MediaMetadata through
 * onMediaMetadataChanged, and apply passes it to one of two static helpers chosen by kind.
 */
package app.player;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.hihonor.hianalytics.analytics.c3_2;
import com.hihonor.hianalytics.analytics.w2;
import com.hihonor.hianalytics.threads.Function1;

import com.google.android.exoplayer2.util.ListenerSet;

public final class MediaMetadataAction implements ListenerSet.Event, Function1 {
    public final Object metadata;
    public final int kind;

    public MediaMetadataAction(Object obj, int i) {
        this.kind = i;
        this.metadata = obj;
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onMediaMetadataChanged((MediaMetadata) metadata);
    }

    @Override
    public final Object apply() {
        // Kind 1 expects a c3_2 target; every other kind treats the target as a Throwable.
        switch (kind) {
            case 1:
                return c3_2.a((c3_2) this.metadata);
            default:
                return w2.p((Throwable) this.metadata);
        }
    }
}
