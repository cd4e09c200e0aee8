/*
 * Two stateless singletons that decode a Bundle by dispatching on a stored type, return a database
 * file path, and supply a fixed message string. Decoding reads the type under key "0" and forwards
 * the whole, unchanged bundle to one of four creators, so each creator sees the same type key
 * again.
 */
package androidx.room;

import android.os.Bundle;
import android.support.v4.media.d_2;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.r_2;
import com.google.android.exoplayer2.u_2;
import com.google.android.exoplayer2.v_2;
import com.google.android.exoplayer2.x_2;

import java.util.HashMap;

import app.util.StaticMapHolder;
import com.google.common.base.Supplier;

public final class m_2 implements Function, com.google.android.exoplayer2.f_2.a_2, Supplier {

    public static final m_2 c;

    public static final m_2 d;

    static {
        c = new m_2();
        d = new m_2();
    }

    @Override // com.google.android.exoplayer2.f_2.a_2
    public final com.google.android.exoplayer2.f_2 c(Bundle bundle) {
        m_2 creator = u_2.c;
        // Integer.toString(0, 36) is just "0"; a missing key reads as -1 and therefore falls
        // through to the exception.
        int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
        u_2 rating;
        // Mapping: 0 uses com.google.android.exoplayer2.m_2.f, 1 uses r_2.e, 2 uses v_2.f and 3
        // uses x_2.f; any other value, such as 4, throws IllegalArgumentException naming that
        // value.
        if (ratingType != 0) {
            if (ratingType != 1) {
                if (ratingType != 2) {
                    if (ratingType != 3) {
                        throw new IllegalArgumentException(d_2.b("Unknown RatingType: ", ratingType));
                    }
                    rating = (u_2) x_2.f.c(bundle);
                } else {
                    rating = (u_2) v_2.f.c(bundle);
                }
            } else {
                rating = (u_2) r_2.e.c(bundle);
            }
        } else {
            rating = (u_2) com.google.android.exoplayer2.m_2.f.c(bundle);
        }
        return rating;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object supportSQLiteDatabase) {
        return ((SupportSQLiteDatabase) supportSQLiteDatabase).getPath();
    }

    @Override // Supplier
    public final Object get() {
        HashMap map = StaticMapHolder.map;
        return "createDefaultConfig PackageManager.NameNotFoundException.";
    }
}
