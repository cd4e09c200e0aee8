/*
 * Holds one target object and a kind number and exposes them through several single-method
 * interfaces. Each method casts the target to the type it needs, so an instance works only for the
 * methods that match what it was built with. kind picks between two timestamp converters in
 * convert and between two static calls in apply.
 */
package app.player;

import com.google.android.exoplayer2.Player;
import com.hihonor.hianalytics.analytics.f3_2;
import com.hihonor.hianalytics.threads.Function1;

import callbacks.Dispatcher;
import functions.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DelayedLogMessage implements ListenerSet.Event, extractor.TimestampSeeker.TimestampConverter, Dispatcher.Action, Function1, Consumer, tblextractor.TimestampSeeker.TimestampConverter {
    public final Object target;
    public final int kind;

    public DelayedLogMessage(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final long convert(long j) {
        // Kind 1 converts through extractor.StreamInfo; every other kind, including 0, uses
        // tblextractor.StreamInfo.
        switch (this.kind) {
            case 1:
                return ((extractor.StreamInfo) this.target).convertTimestamp(j);
            default:
                return ((tblextractor.StreamInfo) this.target).convertTimestamp(j);
        }
    }

    @Override
    public final void accept(Object obj) {
        ((com.oplus.tbl.exoplayer2.drm.d_2.a_2) obj).c((Exception) this.target);
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onTracksChanged(((PlaybackStatus) this.target).trackResult.d);
    }

    @Override
    public final Object apply() {
        switch (this.kind) {
            // Kind 3 treats the target as a Throwable; any other kind treats it as a String.
            case 3:
                return f3_2.e((Throwable) this.target);
            default:
                return com.hihonor.hianalytics.hnha.s0_2.h((String) this.target);
        }
    }
}
