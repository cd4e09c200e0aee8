/*
 * Two stateless singletons: apply reports whether a SupportSQLiteDatabase is read-only, and accept
 * forwards a prepare notification to the listener it receives.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.hihonor.adsdk.common.dialog.ElementAction;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;

public final class o_2 implements Function, ElementAction {

    public static final o_2 c;

    public static final o_2 d;

    static {
        c = new o_2();
        d = new o_2();
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object supportSQLiteDatabase) {
        return ((SupportSQLiteDatabase) supportSQLiteDatabase).isReadOnly();
    }

    /**
     * The argument must be an OnVideoPlayListener; any other object fails the cast with
     * ClassCastException.
     */
    @Override // com.hihonor.adsdk.common.dialog.ElementAction
    public final void accept(Object o) {
        ((OnVideoPlayListener) o).onVideoPrepare();
    }
}
