/*
 * Variant-switched callback holder whose four shared instances use variants 0, 2, 3 and 4. Only
 * the video-listener callback reads the variant. The other methods run an update or delete
 * statement, reject every ID3 frame, rebuild a y_2.c from two bundled lists and an order array,
 * and call b on each consumed item.
 */
package androidx.room;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

import callback.Consumer;

import com.google.android.exoplayer2.y_2;
import com.google.common.collect.ImmutableList;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;
import com.oplus.tbl.exoplayer2.drm.d_2;

import creator.BundleCreator;

import exometadata.Id3Decoder;

import util.BundleUtil;

public final class d0_2 implements Function, com.google.android.exoplayer2.f_2.a_2, Id3Decoder.FramePredicate,
        com.hihonor.adsdk.common.f.g_2, Consumer {


    public final int c_3;

    public d0_2(int variant) {
        this.c_3 = variant;
    }

    public static final d0_2 d = new d0_2(0);


    public static final d0_2 e = new d0_2(2);

    public static final d0_2 f = new d0_2(3);

    public static final d0_2 g = new d0_2(4);

    @Override
    public void hnadsa(Object listener) {
        // Variant 3 (instance f) signals onVideoEnd; every other variant signals onVideoStart.
        switch (this.c_3) {
            case 3:
                ((OnVideoPlayListener) listener).onVideoEnd();
                break;
            default:
                ((OnVideoPlayListener) listener).onVideoStart();
                break;
        }
    }

    @Override
    public final Object apply(Object o) {
        // Returns the boxed count of rows the statement changed.
        return ((SupportSQLiteStatement) o).executeUpdateDelete();
    }

    @Override
    public final boolean a(int majorVersion, int id0, int id1, int id2, int id3) {
        d0_2 predicate = Id3Decoder.NO_FRAMES_PREDICATE;
        return false;
    }

    @Override
    public final com.google.android.exoplayer2.f_2 c(Bundle bundle) {
        BundleCreator creator = y_2.d_2.w;
        ImmutableList firstList = y_2.a(creator, BundleUtil.get(bundle, y_2.s(0)));
        ImmutableList secondList = y_2.a(y_2.b.j, BundleUtil.get(bundle, y_2.s(1)));
        int[] order = bundle.getIntArray(y_2.s(2));
        // With no stored order array, the identity order over the first list is built instead; for
        // example, a first list of three entries gives {0, 1, 2}. The second list's size plays no
        // part.
        if (order == null) {
            int size = firstList.size();
            order = new int[size];

            for (int index = 0; index < size; ++index) {
                order[index] = index;
            }
        }

        return new y_2.c(firstList, secondList, order);
    }

    @Override
    public final void accept(Object o) {
        ((d_2.a_2) o).b();
    }
}
