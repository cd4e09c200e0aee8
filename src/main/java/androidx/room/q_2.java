/*
 * Four singletons holding a type in c: apply reads the database version, accept forwards a start
 * or prepare notification to an OnVideoPlayListener, and invoke tells a Player.Listener that the
 * first frame was rendered. Only accept looks at the type, so the four instances differ in nothing
 * else.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.hihonor.adsdk.common.dialog.ElementAction;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;

/**
 * The type chosen in the constructor only matters for accept: 2 forwards start, and every other
 * value forwards prepare.
 */
public final class q_2 implements Function, ListenerSet.Event, ElementAction {
    public static final q_2 d;
    public static final q_2 e;
    public static final q_2 f;
    public static final q_2 g;
    public final int c;

    static {
        d = new q_2(0);
        e = new q_2(1);
        f = new q_2(2);
        g = new q_2(3);
    }

    public q_2(int type) {
        this.c = type;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object supportSQLiteDatabase) {
        // getVersion returns an int, which is boxed here as an Integer.
        return ((SupportSQLiteDatabase) supportSQLiteDatabase).getVersion();
    }

    @Override // com.hihonor.adsdk.common.dialog.ElementAction
    public final void accept(Object o) {
        // For example, f holds 2 and so forwards start, while d, e and g forward prepare.
        switch (c) {
            case 2:
                ((OnVideoPlayListener) o).onVideoStart();
                return;
            default:
                ((OnVideoPlayListener) o).onVideoPrepare();
                return;
        }
    }

    /**
     * The type is ignored here: every instance sends the same callback.
     */
    @Override // ListenerSet.Event
    public final void invoke(Object o) {
        ((Player.Listener) o).onRenderedFirstFrame();
    }
}
