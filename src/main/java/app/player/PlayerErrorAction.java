/*
 * Wraps one object for three callback interfaces, each method casting it to a different type, so
 * an instance serves only the interface it was built for. invoke reports the PlaybackStatus error
 * to onPlayerError, hnadsa forwards layout params to e_2.h, and apply calls one of two static
 * helpers chosen by kind.
 */
package app.player;

import android.view.ViewGroup;

import com.google.android.exoplayer2.Player;
import com.hihonor.adsdk.common.dialog.g_2;
import com.hihonor.adsdk.picturetextad.viewholder.e_2;
import com.hihonor.hianalytics.analytics.c3_2;
import com.hihonor.hianalytics.analytics.f3_2;
import com.hihonor.hianalytics.threads.Function1;

import java.util.Map;

import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerErrorAction implements ListenerSet.Event, g_2, Function1 {
    public final Object target;
    public final int kind;

    public PlayerErrorAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply() {
        // Kind 2 treats the target as a Throwable; any other kind treats it as a Map.
        switch (this.kind) {
            case 2:
                return c3_2.c((Throwable) this.target);
            default:
                return f3_2.g((Map) this.target);
        }
    }

    @Override
    public final void hnadsa(Object obj) {
        e_2.h((e_2) this.target, (ViewGroup.MarginLayoutParams) obj);
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onPlayerError(((PlaybackStatus) this.target).error);
    }
}
