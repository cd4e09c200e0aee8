/*
 * Shared singleton callbacks that read a SupportSQLiteDatabase's maximum size, swallow a
 * TimestampedException, and rebuild an object from a Bundle. The int passed to the constructor is
 * kept in c and picks the Bundle layout in c(Bundle): 1 builds a
 * com.google.android.exoplayer2.o_2.i_2 from a Uri, a string and a nested Bundle, and every other
 * value builds an AdPlaybackState.a_2 from seven keyed fields.
 */
package androidx.room;

import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.oplus.tbl.exoplayer2.TimestampedException;
import com.oplus.tbl.exoplayer2.effect.l_2;

import java.util.ArrayList;

public final class h_2 implements Function, com.google.android.exoplayer2.f_2.a_2, l_2.a_2 {

    public static final h_2 d;

    public static final h_2 e;

    public static final h_2 f;

    public static final h_2 g;

    public static final h_2 h;
    /**
     * Branch selector for c(Bundle); the five shared instances d to h hold 0 to 4, and only e,
     * holding 1, leaves the default branch.
     */
    public final int c;

    public h_2(int type) {
        this.c = type;
    }

    static {
        d = new h_2(0);
        e = new h_2(1);
        f = new h_2(2);
        g = new h_2(3);
        h = new h_2(4);
    }

    /**
     * Discards the exception: nothing is logged, rethrown or stored.
     */
    @Override // com.oplus.tbl.exoplayer2.effect.l_2.a_2
    public final void a(TimestampedException exception) {
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object supportSQLiteDatabase) {
        return ((SupportSQLiteDatabase) supportSQLiteDatabase).getMaximumSize();
    }

    @Override // com.google.android.exoplayer2.f_2.a_2
    public final com.google.android.exoplayer2.f_2 c(Bundle bundle) {
        switch (this.c) {
            case 1:
                com.google.android.exoplayer2.o_2.i_2.a_2 builder = new com.google.android.exoplayer2.o_2.i_2.a_2();
                // Absent keys leave these builder fields null, since getParcelable, getString and
                // getBundle return null for a missing key.
                builder.a = (Uri) bundle.getParcelable(com.google.android.exoplayer2.o_2.i_2.a(0));
                builder.b = bundle.getString(com.google.android.exoplayer2.o_2.i_2.a(1));
                builder.c = bundle.getBundle(com.google.android.exoplayer2.o_2.i_2.a(2));
                return new com.google.android.exoplayer2.o_2.i_2(builder);
            default:
                long timeUs = bundle.getLong(AdPlaybackState.a_2.c(0));
                // A missing count reads as -1 rather than 0, while the missing longs read as 0 and
                // the boolean as false.
                int count = bundle.getInt(AdPlaybackState.a_2.c(1), -1);
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdPlaybackState.a_2.c(2));
                int[] intArray = bundle.getIntArray(AdPlaybackState.a_2.c(3));
                long[] longArray = bundle.getLongArray(AdPlaybackState.a_2.c(4));
                long contentResumeOffsetUs = bundle.getLong(AdPlaybackState.a_2.c(5));
                boolean isServerSideInserted = bundle.getBoolean(AdPlaybackState.a_2.c(6));
                // Null arrays are swapped for empty ones, so a bundle holding only the time key
                // yields count -1, empty int, Uri and long arrays, offset 0 and false.
                return new AdPlaybackState.a_2(timeUs,
                        count,
                        intArray == null ? new int[0] : intArray,
                        parcelableArrayList == null ? new Uri[0] : (Uri[]) parcelableArrayList.toArray(new Uri[0]),
                        longArray == null ? new long[0] : longArray,
                        contentResumeOffsetUs,
                        isServerSideInserted);
        }
    }
}
