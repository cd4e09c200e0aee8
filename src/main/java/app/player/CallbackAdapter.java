/*
 * Wraps one untyped target so that a single class can act as a player listener event, a bandwidth
 * sample listener or an analytics error function. Each interface method casts the target to the
 * type its role needs, so the constructor argument must match the role the adapter is handed to.
 */
package app.player;

import com.google.android.exoplayer2.Player;
import com.hihonor.adsdk.common.video.VideoPlayerImpl;
import com.hihonor.hianalytics.analytics.InstDataErrorHandler;
import com.hihonor.hianalytics.threads.Function1;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

import com.google.android.exoplayer2.util.ListenerSet;

import app.player.d1_2;

public final class CallbackAdapter implements ListenerSet.Event, BandwidthMeter.EventListener, Function1 {
    public final Object target;

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override // ListenerSet.Event
    public final void invoke(Object obj) {
        d1_2 playbackInfo = (d1_2) this.target;
        ((Player.Listener) obj).onPlaybackStateChanged(playbackInfo.e);
    }

    @Override // com.hihonor.hianalytics.threads.Function1
    public final Object apply() {
        return InstDataErrorHandler.handleError((Throwable) this.target);
    }

    @Override // BandwidthMeter.EventListener
    public final void onBandwidthSample(int elapsedMs, long bytes, long bitrate) {
        // Forwards the sample unchanged to the static handler, with the wrapped player passed as
        // its first argument.
        VideoPlayerImpl.onBandwidthSample((VideoPlayerImpl) this.target, elapsedMs, bytes, bitrate);
    }
}
