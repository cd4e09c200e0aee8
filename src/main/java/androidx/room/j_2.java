/*
 * Stateless singletons with four callbacks: c decodes a v_2 from a Bundle, createExtractors
 * supplies one new FLAC extractor per call, accept calls g on a listener, and apply asks a
 * database to yield if contended.
 */
package androidx.room;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.v_2;
import com.oplus.tbl.exoplayer2.drm.d_2;

import ge.t_2;

public final class j_2 implements Function, com.google.android.exoplayer2.f_2.a_2, ExtractorsFactory, t_2 {

    public static final j_2 c;

    public static final j_2 d;

    public static final j_2 e;

    public static final j_2 f;

    static {
        c = new j_2();
        d = new j_2();
        e = new j_2();
        f = new j_2();
    }

    @Override // com.google.android.exoplayer2.f_2.a_2
    public final com.google.android.exoplayer2.f_2 c(Bundle bundle) {
        // Rejects any bundle whose type key is not 2, including one with no type key, which reads
        // as -1.
        Assertions.checkArgument(bundle.getInt(v_2.a(0), -1) == 2);
        int i = bundle.getInt(v_2.a(1), 5);
        float f = bundle.getFloat(v_2.a(2), -1.0f);
        // -1.0 marks an absent value: a missing or stored -1 picks the one-argument constructor,
        // so i = 5 with f = -1 gives new v_2(5).
        return f == -1.0f ? new v_2(i) : new v_2(i, f);
    }

    @Override // ExtractorsFactory
    public final Extractor[] createExtractors() {
        return new Extractor[]{new FlacExtractor()};
    }

    @Override // ge.t_2
    public final void accept(Object listener) {
        ((d_2.a_2) listener).g();
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return ((SupportSQLiteDatabase) obj).yieldIfContendedSafely();
    }
}
