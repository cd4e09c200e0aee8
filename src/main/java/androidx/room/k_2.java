/*
 * Singleton callbacks distinguished by an int kept in c: c decodes a Bundle, accept releases a
 * holder's b field, and apply reports whether the database is in a transaction. Only c reads the
 * int: 1 decodes a com.google.android.exoplayer2.m_2, and every other value hands the bundle to
 * DefaultTrackSelector.Parameters.a.
 */
package androidx.room;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class k_2 implements Function, com.google.android.exoplayer2.f_2.a_2, l7.h_2 {
    public static final k_2 d;
    public static final k_2 e;
    public static final k_2 f;
    public static final k_2 g;
    public final int c;

    static {
        d = new k_2(0);
        e = new k_2(1);
        f = new k_2(2);
        g = new k_2(3);
    }

    public k_2(int type) {
        this.c = type;
    }

    @Override // com.google.android.exoplayer2.f_2.a_2
    public final com.google.android.exoplayer2.f_2 c(Bundle bundle) {
        switch (c) {
            case 1:
                // A bundle whose type key is not 0, or is missing and so reads as -1, fails the
                // argument check before anything is built.
                com.google.android.exoplayer2.util.Assertions.checkArgument(bundle.getInt(com.google.android.exoplayer2.m_2.a(0), -1) == 0);
                // The second boolean is read only when the first is true; with the first false or
                // absent, the no-argument constructor is used.
                return bundle.getBoolean(com.google.android.exoplayer2.m_2.a(1), false) ?
                        new com.google.android.exoplayer2.m_2(bundle.getBoolean(com.google.android.exoplayer2.m_2.a(2), false))
                        : new com.google.android.exoplayer2.m_2();
            default:
                return DefaultTrackSelector.Parameters.a(bundle);
        }
    }

    @Override // l7.h_2
    public final void accept(Object holder) {
        ((com.google.android.exoplayer2.source.p_2.b) holder).b.release();
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object supportSQLiteDatabase) {
        return ((SupportSQLiteDatabase) supportSQLiteDatabase).inTransaction();
    }
}
