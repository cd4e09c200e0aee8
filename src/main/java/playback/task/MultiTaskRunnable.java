/*
 * Runs one of several deferred jobs chosen by the task type given last to the constructor, and
 * casts its two untyped arguments inside run. Depending on the type, it forwards decoder counters
 * to listener objects, reports a player error to the video player's static handler, or converts an
 * exception and passes it to the object in an effect's d field.
 */
package playback.task;

import com.google.android.exoplayer2.decoder.DecoderCounters;

import com.google.android.exoplayer2.util.Util;
import com.hihonor.adsdk.common.video.exo.core.ExoVideoPlayer;
import com.oplus.tbl.exoplayer2.at;
import com.oplus.tbl.exoplayer2.source.ads.AdsMediaSource;
import com.oplus.tbl.exoplayer2.source.q_2;

import ge.n_2;

import he.y_2;


import m7.r_2;

import outline.StringBufferFactory;

import java.util.Objects;

public final class MultiTaskRunnable implements Runnable {
    public final int taskType;
    public final Object arg1;
    public final Object arg2;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                StringBufferFactory.create(this.arg1);
                throw null;
            case 1:
                r_2.a_2 owner = (r_2.a_2) this.arg1;
                DecoderCounters counters = (DecoderCounters) this.arg2;
                Objects.requireNonNull(owner);
                // Takes the counters' lock so that pending updates are visible.
                synchronized (counters) {
                }
                r_2 listener = owner.b;
                int sdkInt = Util.SDK_INT;
                // This call is reached only after the empty synchronized block exits, so the g
                // call itself runs outside the counters' monitor.
                listener.g(counters);
                return;
            case 2:
                ExoVideoPlayer.onPlayerError((ExoVideoPlayer) this.arg1, (Throwable) this.arg2);
                return;
            case 3:
                com.oplus.tbl.exoplayer2.effect.a_2 effect = (com.oplus.tbl.exoplayer2.effect.a_2) this.arg1;
                Exception exc = (Exception) this.arg2;
                // The raw Exception is first passed through at.a, and the result of that call, not
                // the exception itself, goes to the a method of the effect's d field.
                effect.d.a(at.a(exc));
                return;
            case 4:
                StringBufferFactory.create(this.arg1);
                q_2.a_2 adsSourceField = AdsMediaSource.j;
                throw null;
            default:
                // Any type not matched above lands here, and the counters go to the g method of
                // the dispatcher's b field.
                com.oplus.tbl.exoplayer2.video.d_2.a_2 dispatcher = (com.oplus.tbl.exoplayer2.video.d_2.a_2) this.arg1;
                y_2 decoderCounters = (y_2) this.arg2;
                com.oplus.tbl.exoplayer2.video.d_2 videoListener = dispatcher.b;
                int sdkInt2 = n_2.a;
                videoListener.g(decoderCounters);
                return;
        }
    }

    public MultiTaskRunnable(Object obj, Object obj2, int i) {
        this.taskType = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }
}
