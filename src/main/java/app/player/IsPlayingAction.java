/*
 * Wraps one object for three callback interfaces: as a listener event it reports i_2.m of a
 * PlaybackStatus target through onIsPlayingChanged, as a Function1 it passes the target as a
 * Throwable to b3_2.j, and as a g_2 it forwards layout params and an f_2 target to f_2.l.
 */
package app.player;

import android.view.ViewGroup;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.i_2;
import com.hihonor.adsdk.banner.api.f_2;
import com.hihonor.adsdk.common.dialog.g_2;
import com.hihonor.hianalytics.analytics.b3_2;
import com.hihonor.hianalytics.threads.Function1;

import com.google.android.exoplayer2.util.ListenerSet;

public final class IsPlayingAction implements ListenerSet.Event, g_2, Function1 {
    public final Object target;

    public IsPlayingAction(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply() {
        return b3_2.j((Throwable) this.target);
    }

    @Override
    public final void hnadsa(Object obj) {
        f_2.l((f_2) this.target, (ViewGroup.MarginLayoutParams) obj);
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onIsPlayingChanged(i_2.m((PlaybackStatus) this.target));
    }
}
