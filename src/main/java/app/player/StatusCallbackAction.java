/*
 * Stores one target and a kind and adapts them to three callback interfaces: a player or analytics
 * listener event, an AdTrack callback and a status-loaded callback. Each method forwards the
 * target and its own arguments to a listener method or a static helper.
 */
package app.player;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.hihonor.adsdk.base.dp.entity.AdTrack;
import com.hihonor.updater.installsdk.api.AppStatusCallback;

import java.util.List;

import com.google.android.exoplayer2.util.ListenerSet;

public final class StatusCallbackAction implements ListenerSet.Event, AppStatusCallback, com.hihonor.adsdk.base.bean.c {
    public final Object target;
    public final int kind;

    public StatusCallbackAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 expects a PlaybackStatus target and a Player.Listener listener. Any other kind expects
        // an AnalyticsListener.EventTime target and an AnalyticsListener.
        switch (this.kind) {
            case 0:
                ((Player.Listener) obj).onPlaybackParametersChanged(((PlaybackStatus) this.target).playbackParameters);
                return;
            default:
                ((AnalyticsListener) obj).onDrmKeysLoaded((AnalyticsListener.EventTime) this.target);
                return;
        }
    }

    @Override
    public final void hnadsa(Object obj, boolean z) {
        // Passes the target, the AdTrack and the flag unchanged to a static helper; kind is read
        // only in invoke, not here or in onStatusLoaded.
        com.hihonor.adsdk.base.l.k.a_2.a((com.hihonor.adsdk.base.l.k.a_2) this.target, (AdTrack) obj, z);
    }

    @Override
    public final void onStatusLoaded(int i, List list) {
        com.hihonor.adsdk.base.download.l_2.a((com.hihonor.adsdk.base.download.n_2) this.target, i, list);
    }
}
