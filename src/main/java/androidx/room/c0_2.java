/*
 * One class serves several callback interfaces, and the six shared instances cover variants 0 to
 * 5. Only the video-listener callback switches on the variant. The other methods ignore it: they
 * rebuild a z object from a bundled list, run an insert on a prepared statement, read an ad's
 * graphic download model and supply an MP3 extractor.
 */
package androidx.room;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.z;
import com.google.common.collect.ImmutableList;
import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;

import extractor.ExtractorsFactory;

import java.util.ArrayList;

import util.BundleListUtil;

public final class c0_2 implements Function, com.google.android.exoplayer2.f_2.a_2, ExtractorsFactory,
        com.hihonor.adsdk.base.widget.base.g_2, com.hihonor.adsdk.common.f.g_2 {

    public final int c;

    public c0_2(int variant) {
        this.c = variant;
    }

    public static final c0_2 d = new c0_2(0);

    public static final c0_2 e = new c0_2(1);

    public static final c0_2 f = new c0_2(2);

    public static final c0_2 g = new c0_2(3);

    public static final c0_2 h = new c0_2(4);

    public static final c0_2 i = new c0_2(5);

    @Override
    public void hnadsa(Object listener) {
        // Only variant 4 (instance h) reports onVideoPrepared; every other variant reports
        // onVideoPrepare.
        switch (this.c) {
            case 4:
                ((OnVideoPlayListener) listener).onVideoPrepared();
                break;
            default:
                ((OnVideoPlayListener) listener).onVideoPrepare();
                break;
        }
    }

    @Override
    public int hnadsa(BaseAd ad) {
        return ad.getGraphicDownLoadModel();
    }

    @Override
    public final com.google.android.exoplayer2.f_2 c(Bundle bundle) {
        z empty = z.d;
        ArrayList bundles = bundle.getParcelableArrayList(Integer.toString(0, 36));
        ImmutableList list;
        // A Bundle with no list under the key gives an empty immutable list rather than null, so
        // the z constructor always receives a list.
        if (bundles == null) {
            list = ImmutableList.of();
        } else {
            list = BundleListUtil.fromBundleList(z.a_2.h, bundles);
        }

        return new z(list);
    }

    @Override
    public final Object apply(Object o) {
        // Returns the boxed row ID that executeInsert reports for the inserted row.
        return ((SupportSQLiteStatement) o).executeInsert();
    }

    @Override
    public final Extractor[] createExtractors() {
        // Builds a fresh array and extractor on each call, so no two callers share extractor
        // state.
        return new Extractor[] {new Mp3Extractor(0)};
    }
}
