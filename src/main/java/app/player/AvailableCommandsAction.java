/*
 * Adapts one stored object to two callback styles: as a listener event it reads field P of an i_2
 * and reports it through onAvailableCommandsChanged, and as a Function1 it passes the object, cast
 * to List, to u2.l.
 */
package app.player;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.i_2;
import com.hihonor.hianalytics.analytics.u2;
import com.hihonor.hianalytics.threads.Function1;

import java.util.List;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AvailableCommandsAction implements ListenerSet.Event, Function1 {
    public final Object commands;

    public AvailableCommandsAction(Object obj) {
        this.commands = obj;
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onAvailableCommandsChanged(((i_2) this.commands).P);
    }

    @Override
    public final Object apply() {
        return u2.l((List) this.commands);
    }
}
