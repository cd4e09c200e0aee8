/*
 * Restores an l_2 from a Bundle by reading each keyed entry into an l_2.a_2 builder, falling back
 * to a field of l_2.J whenever the key is missing, and then building the l_2 from that builder.
 * The same stateless type also serves as an ExtractorFactory that offers one StreamExtractor, a
 * MessageSupplier returning a fixed text, and a g_2 whose println passes its three arguments to a
 * static method and returns that method's int.
 */
package app.player;

import android.os.Bundle;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.l_2;
import com.google.android.exoplayer2.metadata.Metadata;
import com.heytap.msp.ipc.a.g_2;
import com.heytap.mspsdk.MspSdk;

import java.util.ArrayList;

import extractor.ExtractorFactory;
import formats.StreamExtractor;
import logging.MessageSupplier;
import playerutil.BundleUtil;
import video.VideoColorInfo;

public final class BundleFormatParser implements f_2.a_2, ExtractorFactory, g_2, MessageSupplier {
    /**
     * The class has no fields, so all four instances behave identically whatever their names.
     */
    public static final BundleFormatParser infoCreator = new BundleFormatParser();
    public static final BundleFormatParser trackCreator = new BundleFormatParser();
    public static final BundleFormatParser sessionCreator = new BundleFormatParser();
    public static final BundleFormatParser eventCreator = new BundleFormatParser();

    @Override
    public final Object get() {
        return "context is empty.";
    }

    @Override
    public final int println(int i, String str, String str2) {
        return MspSdk.a(i, str, str2);
    }

    @Override
    public final f_2 c(Bundle bundle) {
        l_2 defaults = l_2.J;
        l_2.a_2 builder = new l_2.a_2();
        if (bundle != null) {
            // The class loader is set before any getParcelable call, so the Metadata and
            // DrmInitData entries read below are unparcelled with that loader.
            bundle.setClassLoader(BundleUtil.class.getClassLoader());
        }
        // For each string, a null result from getString means the key is missing, and the value
        // from l_2.J is used instead.
        String text = bundle.getString(l_2.c(0));
        builder.a = text == null ? defaults.c : text;
        text = bundle.getString(l_2.c(1));
        builder.b = text == null ? defaults.d : text;
        text = bundle.getString(l_2.c(2));
        builder.c = text == null ? defaults.e : text;
        builder.d = bundle.getInt(l_2.c(3), defaults.f);
        builder.e = bundle.getInt(l_2.c(4), defaults.g);
        builder.f = bundle.getInt(l_2.c(5), defaults.h);
        builder.g = bundle.getInt(l_2.c(6), defaults.i);
        text = bundle.getString(l_2.c(7));
        builder.h = text == null ? defaults.k : text;
        Metadata metadata = (Metadata) bundle.getParcelable(l_2.c(8));
        builder.i = metadata == null ? defaults.l : metadata;
        text = bundle.getString(l_2.c(9));
        builder.j = text == null ? defaults.m : text;
        text = bundle.getString(l_2.c(10));
        builder.k = text == null ? defaults.n : text;
        builder.l = bundle.getInt(l_2.c(11), defaults.o);
        // Byte array entries are stored under consecutive keys until the first missing one.
        ArrayList arrayList = new ArrayList();
        // For example, entries under l_2.d(0) and l_2.d(1) with nothing under l_2.d(2) give a
        // two-element list; if l_2.d(0) is absent the list is empty, not null.
        for (int i = 0; ; i++) {
            byte[] bytes = bundle.getByteArray(l_2.d(i));
            if (bytes == null) {
                break;
            }
            arrayList.add(bytes);
        }
        builder.m = arrayList;
        // Unlike the fields around it, this entry and the byte array at key 20 take no value from
        // l_2.J, so absent keys leave them null.
        builder.n = (DrmInitData) bundle.getParcelable(l_2.c(13));
        builder.o = bundle.getLong(l_2.c(14), defaults.r);
        builder.p = bundle.getInt(l_2.c(15), defaults.s);
        builder.q = bundle.getInt(l_2.c(16), defaults.t);
        builder.r = bundle.getFloat(l_2.c(17), defaults.u);
        builder.s = bundle.getInt(l_2.c(18), defaults.v);
        builder.t = bundle.getFloat(l_2.c(19), defaults.w);
        builder.u = bundle.getByteArray(l_2.c(20));
        builder.v = bundle.getInt(l_2.c(21), defaults.y);
        Bundle colorBundle = bundle.getBundle(l_2.c(22));
        // The color info is nested as its own Bundle and rebuilt through VideoColorInfo.CREATOR;
        // when it is absent, builder.w is not assigned here.
        if (colorBundle != null) {
            builder.w = (VideoColorInfo) VideoColorInfo.CREATOR.c(colorBundle);
        }
        builder.x = bundle.getInt(l_2.c(23), defaults.A);
        builder.y = bundle.getInt(l_2.c(24), defaults.B);
        builder.z = bundle.getInt(l_2.c(25), defaults.C);
        builder.A = bundle.getInt(l_2.c(26), defaults.E);
        builder.B = bundle.getInt(l_2.c(27), defaults.F);
        builder.C = bundle.getInt(l_2.c(28), defaults.G);
        builder.D = bundle.getInt(l_2.c(29), defaults.H);
        return new l_2(builder);
    }

    @Override
    public final Extractor[] createExtractors() {
        // Each call creates a new array and a new StreamExtractor, so separate calls do not share
        // an extractor.
        return new Extractor[]{new StreamExtractor()};
    }
}
