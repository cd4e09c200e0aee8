/*
 * One class whose variant selects what the Bundle-reading method rebuilds. Variant 1 builds an o_2
 * from an id and four nested parts, variant 3 builds a track group, and any other variant defers
 * to the track selector's override parser. The class also returns the attached-database list from
 * a database handle, and its release method does nothing.
 */
package androidx.room;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.drm.c;
import com.google.android.exoplayer2.l_2;
import com.google.android.exoplayer2.o_2;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import source.TrackGroup;

import util.BundleListUtil;

public final class f_2 implements Function, com.google.android.exoplayer2.f_2.a_2, c.b {

    public final int c_3;

    public f_2(int variant) {
        this.c_3 = variant;
    }

    public static final f_2 d = new f_2(0);

    public static final f_2 e = new f_2(1);

    public static final f_2 f = new f_2(2);

    public static final f_2 g = new f_2(3);

    public static final f_2 h = new f_2(4);

    @Override
    public final void release() {
    }

    @Override
    public final Object apply(Object db) {
        return ((SupportSQLiteDatabase) db).getAttachedDbs();
    }

    @Override
    public final com.google.android.exoplayer2.f_2 c(Bundle bundle) {
        // Variants 0, 2 and 4 (instances d, f and h) all reach the default branch.
        switch (this.c_3) {
            case 1: {
                String key = o_2.b(0);
                // getString returns the supplied default when the key is missing or maps to null,
                // so the null check below does not throw.
                String mediaId = bundle.getString(key, "");
                Objects.requireNonNull(mediaId);

                key = o_2.b(1);
                Bundle part = bundle.getBundle(key);
                o_2.f_2 liveConfiguration;
                // Each nested part follows the same rule: an absent sub-bundle gives that part's
                // shared default instance, and otherwise that part's creator parses it.
                if (part == null) {
                    liveConfiguration = o_2.f_2.h;
                } else {
                    liveConfiguration = (o_2.f_2) o_2.f_2.i.c(part);
                }

                key = o_2.b(2);
                part = bundle.getBundle(key);
                MediaMetadata mediaMetadata;
                if (part == null) {
                    mediaMetadata = MediaMetadata.J;
                } else {

                    mediaMetadata = (MediaMetadata) MediaMetadata.K.c(part);
                }

                key = o_2.b(3);
                part = bundle.getBundle(key);
                o_2.d_2 clippingProperties;
                if (part == null) {
                    clippingProperties = o_2.d_2.i;
                } else {
                    clippingProperties = (o_2.d_2) o_2.c.h.c(part);
                }

                key = o_2.b(4);
                part = bundle.getBundle(key);
                o_2.i_2 rtpParameters;
                if (part == null) {
                    rtpParameters = o_2.i_2.f;
                } else {
                    o_2.i_2 defaultParameters;
                    defaultParameters = o_2.i_2.f;

                    rtpParameters = (o_2.i_2) h_2.e.c(part);
                }

                // The constructor takes clipping before live configuration and metadata, which
                // differs from the order the parts were read.
                return new o_2(mediaId, clippingProperties, liveConfiguration, mediaMetadata, rtpParameters);
            }
            case 3: {
                String key = TrackGroup.keyForField(0);
                ArrayList formatBundles = bundle.getParcelableArrayList(key);
                List formats;
                // A missing format list gives an empty list and so a track group with zero
                // formats.
                if (formatBundles == null) {
                    formats = ImmutableList.of();
                } else {
                    formats = BundleListUtil.fromBundleList(l_2.K, formatBundles);
                }

                key = TrackGroup.keyForField(1);
                String id = bundle.getString(key, "");
                // The id falls back to the given default when its key is absent.
                return new TrackGroup(id, (l_2[]) formats.toArray(new l_2[0]));
            }
            default:
                return DefaultTrackSelector.SelectionOverride.a(bundle);
        }
    }

}
