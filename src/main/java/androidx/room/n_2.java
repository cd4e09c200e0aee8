/*
 * Two stateless singletons: c decodes an x_2 from a Bundle, accept calls d on a listener, apply
 * asks the database to yield if contended, and get supplies a fixed message string.
 */
package androidx.room;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.x_2;
import com.oplus.tbl.exoplayer2.drm.d_2;

import ge.t_2;

import app.util.NameRules;

import com.google.common.base.Supplier;

import cache.CacheConfig;

public final class n_2 implements Function, com.google.android.exoplayer2.f_2.a_2, Supplier, t_2 {

    public static final n_2 c;

    public static final n_2 d;

    static {
        c = new n_2();
        d = new n_2();
    }

    @Override // com.google.android.exoplayer2.f_2.a_2
    public final com.google.android.exoplayer2.f_2 c(Bundle bundle) {
        // A bundle whose type key is not 3, or lacks it and so reads as -1, fails the check.
        Assertions.checkArgument(bundle.getInt(x_2.a(0), -1) == 3);
        // The second boolean matters only when the first key is true; otherwise the no-argument
        // constructor is used.
        return bundle.getBoolean(x_2.a(1), false) ? new x_2(bundle.getBoolean(x_2.a(2), false)) : new x_2();
    }

    @Override // ge.t_2
    public final void accept(Object listener) {
        ((d_2.a_2) listener).d();
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object supportSQLiteDatabase) {
        return ((SupportSQLiteDatabase) supportSQLiteDatabase).yieldIfContendedSafely();
    }

    @Override // Supplier
    public final Object get() {
        CacheConfig config = NameRules.config;
        return "AppCode is empty.";
    }
}
