/*
 * Stateless singletons serving four callbacks: a reflective lookup of an optional extractor
 * constructor, decoding of MediaMetadata from a Bundle, a codec priority score, and a database
 * integrity check. The four shared instances carry no fields, so any of them behaves the same for
 * every method. Decoding reads each field from its own numbered key and copies optional numbers
 * and flags only when their key is present, so the builder keeps its own value otherwise.
 */
package androidx.room;

import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.u_2;
import com.oplus.tbl.exoplayer2.c.b;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.regex.Pattern;

public final class i_2 implements Function, com.google.android.exoplayer2.f_2.a_2, f6.f_2.a_2.a_3,
        com.oplus.tbl.exoplayer2.c.k_2.f_2 {
    public static final i_2 c;
    public static final i_2 d;
    public static final i_2 e;
    public static final i_2 f;

    static {
        c = new i_2();
        d = new i_2();
        e = new i_2();
        f = new i_2();
    }

    /**
     * Looks up the FLAC library class by name and calls its static isAvailable; only when that
     * returns TRUE does it return the FlacExtractor constructor that takes one int, otherwise
     * null. A missing class or method surfaces as the declared reflection exceptions instead of
     * null, so callers must handle both outcomes.
     */
    @Override
    public final Constructor b() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int[] order = f6.f_2.c;
        // Boolean.TRUE.equals tolerates a null or non-Boolean result from invoke and treats it as
        // unavailable.
        return Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null)) ?
                Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE) : null;
    }

    @Override // com.google.android.exoplayer2.f_2.a_2
    public final com.google.android.exoplayer2.f_2 c(Bundle bundle) {
        MediaMetadata.a_2 builder = new MediaMetadata.a_2();
        builder.a = bundle.getCharSequence(MediaMetadata.b(0));
        builder.b = bundle.getCharSequence(MediaMetadata.b(1));
        builder.c = bundle.getCharSequence(MediaMetadata.b(2));
        builder.d = bundle.getCharSequence(MediaMetadata.b(3));
        builder.e = bundle.getCharSequence(MediaMetadata.b(4));
        builder.f = bundle.getCharSequence(MediaMetadata.b(5));
        builder.g = bundle.getCharSequence(MediaMetadata.b(6));
        byte[] byteArray = bundle.getByteArray(MediaMetadata.b(10));
        Bundle bundle2 = null;
        // Presence is checked first because getInt returns 0 for a missing key; an absent value
        // stays null instead of becoming 0.
        Integer optionalValue = bundle.containsKey(MediaMetadata.b(29)) ? Integer.valueOf(bundle.getInt(MediaMetadata.b(29))) : null;
        // The byte array is cloned, so later changes to the builder's copy do not reach the array
        // held by the bundle.
        builder.j = byteArray != null ? (byte[]) byteArray.clone() : null;
        builder.k = optionalValue;
        builder.l = (Uri) bundle.getParcelable(MediaMetadata.b(11));
        builder.w = bundle.getCharSequence(MediaMetadata.b(22));
        builder.x = bundle.getCharSequence(MediaMetadata.b(23));
        builder.y = bundle.getCharSequence(MediaMetadata.b(24));
        builder.B = bundle.getCharSequence(MediaMetadata.b(27));
        builder.C = bundle.getCharSequence(MediaMetadata.b(28));
        builder.D = bundle.getCharSequence(MediaMetadata.b(30));
        builder.E = bundle.getBundle(MediaMetadata.b(1000));
        // Keys 8 and 9 are decoded through u_2.c only when the key exists and holds a non-null
        // Bundle; the assignment inside the condition reuses the bundle it just fetched.
        if (bundle.containsKey(MediaMetadata.b(8)) && (bundle2 = bundle.getBundle(MediaMetadata.b(8))) != null) {
            builder.h = (u_2) u_2.c.c(bundle2);
        }
        Bundle bundle3 = null;
        if (bundle.containsKey(MediaMetadata.b(9)) && (bundle3 = bundle.getBundle(MediaMetadata.b(9))) != null) {
            builder.i = (u_2) u_2.c.c(bundle3);
        }
        // Each optional number or flag is copied only when its key exists, so an absent key leaves
        // the builder field untouched instead of overwriting it with getInt's 0 or getBoolean's
        // false.
        if (bundle.containsKey(MediaMetadata.b(12))) {
            builder.m = bundle.getInt(MediaMetadata.b(12));
        }
        if (bundle.containsKey(MediaMetadata.b(13))) {
            builder.n = bundle.getInt(MediaMetadata.b(13));
        }
        if (bundle.containsKey(MediaMetadata.b(14))) {
            builder.o = bundle.getInt(MediaMetadata.b(14));
        }
        if (bundle.containsKey(MediaMetadata.b(15))) {
            builder.p = bundle.getBoolean(MediaMetadata.b(15));
        }
        if (bundle.containsKey(MediaMetadata.b(16))) {
            builder.q = bundle.getInt(MediaMetadata.b(16));
        }
        if (bundle.containsKey(MediaMetadata.b(17))) {
            builder.r = bundle.getInt(MediaMetadata.b(17));
        }
        if (bundle.containsKey(MediaMetadata.b(18))) {
            builder.s = bundle.getInt(MediaMetadata.b(18));
        }
        if (bundle.containsKey(MediaMetadata.b(19))) {
            builder.t = bundle.getInt(MediaMetadata.b(19));
        }
        if (bundle.containsKey(MediaMetadata.b(20))) {
            builder.u = bundle.getInt(MediaMetadata.b(20));
        }
        if (bundle.containsKey(MediaMetadata.b(21))) {
            builder.v = bundle.getInt(MediaMetadata.b(21));
        }
        if (bundle.containsKey(MediaMetadata.b(25))) {
            builder.z = bundle.getInt(MediaMetadata.b(25));
        }
        if (bundle.containsKey(MediaMetadata.b(26))) {
            builder.A = bundle.getInt(MediaMetadata.b(26));
        }
        return new MediaMetadata(builder);
    }

    /**
     * Scores a codec by its name: names starting with either listed prefix score 1, the one exact
     * name scores -1 only while ge.n_2.a is below 26, and everything else scores 0. For example, a
     * name with the second prefix gives 1, and the exact name gives -1 when ge.n_2.a is 25 but 0
     * when it is 26.
     */
    @Override
    public final int a(Object codecInfo) {
        b codecInfo2 = (b) codecInfo;
        Pattern pattern = com.oplus.tbl.exoplayer2.c.k_2.a;
        String name = codecInfo2.a;
        return (name.startsWith("OMX.google") || name.startsWith("c2.android"))
                ? 1 : ((ge.n_2.a < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0);
    }

    /**
     * Returns the database's integrity-check answer boxed as a Boolean.
     */
    @Override
    public final Object apply(Object supportSQLiteDatabase) {
        return ((SupportSQLiteDatabase) supportSQLiteDatabase).isDatabaseIntegrityOk();
    }
}
