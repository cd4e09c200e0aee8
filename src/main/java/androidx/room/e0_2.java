/*
 * Shared instances of one class carry an integer variant (0, 1, 2, 3, 4 or 6) that picks a branch
 * in the target callback and in the ID3 frame predicate. The same class also answers a long-valued
 * SQL query, rebuilds a z.a_2 track entry from a Bundle and supplies a fixed message string. None
 * of these three read the variant.
 */
package androidx.room;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.z;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;
import com.hihonor.adsdk.reward.opt.b;
import com.oplus.tbl.exoplayer2.h1_2;

import java.util.Objects;

import provider.Supplier;

import source.TrackGroup;

public final class e0_2 implements Function, com.google.android.exoplayer2.f_2.a_2, exometadata.Id3Decoder.FramePredicate,
        com.hihonor.adsdk.common.f.g_2, Supplier, tblmetadata.Id3Decoder.FramePredicate, h1_2 {

    public final int c;

    public e0_2(int variant) {
        this.c = variant;
    }

    public static final e0_2 d = new e0_2(0);
    public static final e0_2 e = new e0_2(1);
    public static final e0_2 f = new e0_2(2);

    public static final e0_2 g = new e0_2(3);

    public static final e0_2 h = new e0_2(4);
    public static final e0_2 i = new e0_2(6);

    @Override
    public void hnadsa(Object target) {
        // Variant 3 (instance g) treats the target as margin layout params and passes it to b.x;
        // every other variant treats it as a video listener, so a target of the wrong type throws
        // ClassCastException.
        switch (this.c) {
            case 3:
                b.x((ViewGroup.MarginLayoutParams) target);
                break;
            default:
                ((OnVideoPlayListener) target).onVideoPrepared();
                break;
        }
    }

    @Override
    public final Object apply(Object o) {
        return ((SupportSQLiteStatement) o).simpleQueryForLong();
    }

    @Override
    public final boolean a(int majorVersion, int id0, int id1, int id2, int id3) {
        // Both branches apply the same frame test; variant 2 and the default differ only in which
        // extractor's static field they read first.
        switch (this.c) {
            case 2: {
                e0_2 predicate = Mp3Extractor.u;
                // COMM
                if (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) {
                    return true;
                }
                // MLLT
                if (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2)) {
                    return true;
                }
                return false;
            }
            default: {
                e0_2 predicate = com.oplus.tbl.exoplayer2.extractor.mp3.Mp3Extractor.u;
                // COMM
                if (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) {
                    return true;
                }
                // MLLT
                if (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2)) {
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final com.google.android.exoplayer2.f_2 c(Bundle bundle) {
        e0_2 groupCreator = z.a_2.h;
        f_2 trackGroupCreator = TrackGroup.CREATOR;
        Bundle groupBundle = bundle.getBundle(z.a_2.a(0));
        // Throws NullPointerException when the group bundle is missing, so a stored track group is
        // required, unlike the arrays and the flag read below.
        Objects.requireNonNull(groupBundle);
        TrackGroup trackGroup = (TrackGroup) trackGroupCreator.c(groupBundle);
        // The fallback arrays are sized to the track group's length, giving one slot per track.
        int[] trackInts = com.google.common.base.j_2.a(bundle.getIntArray(z.a_2.a(1)), new int[trackGroup.length]);
        boolean[] trackBooleans = com.google.common.base.j_2.a(bundle.getBooleanArray(z.a_2.a(3)), new boolean[trackGroup.length]);
        // A missing flag key reads as false.
        boolean groupFlag = bundle.getBoolean(z.a_2.a(4), false);
        return new z.a_2(trackGroup, groupFlag, trackInts, trackBooleans);
    }
    @Override
    public final Object get() {
        // Returns the same constant message on every call, whatever the variant.
        return "appId is empty";
    }
}
