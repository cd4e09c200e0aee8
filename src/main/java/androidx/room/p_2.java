/*
 * Four singletons holding an int type in c: apply reports whether the current thread holds the
 * database lock, createExtractors returns one new r_2 extractor per call, and accept forwards a
 * cover-ready notification.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.r_2;
import com.hihonor.adsdk.common.dialog.ElementAction;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;

public final class p_2 implements Function, ExtractorsFactory, ElementAction {

    public static final p_2 d;

    public static final p_2 e;

    public static final p_2 f;

    public static final p_2 g;
    /**
     * Read only by accept, whose switch has no case labels, so every type value takes the same
     * path.
     */
    public final int c;

    static {
        d = new p_2(0);
        e = new p_2(1);
        f = new p_2(2);
        g = new p_2(3);
    }

    public p_2(int type) {
        this.c = type;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object supportSQLiteDatabase) {
        return ((SupportSQLiteDatabase) supportSQLiteDatabase).isDbLockedByCurrentThread();
    }

    /**
     * Each call builds a new extractor, so separate callers never share extractor state.
     */
    @Override // ExtractorsFactory
    public final Extractor[] createExtractors() {
        return new Extractor[]{new r_2()};
    }

    @Override // com.hihonor.adsdk.common.dialog.ElementAction
    public final void accept(Object o) {
        switch (c) {
            default:
                ((OnVideoPlayListener) o).onVideoCoverReady();
                return;
        }
    }
}
