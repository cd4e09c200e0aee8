/*
 * Rebuilds objects from Android Bundles, with the static instance's type choosing the result: type
 * 0 reads a start, an end and three flags into an o_2.d_2, type 1 restores a TrackGroupArray from
 * a parcelable list, and any other type builds a VideoColorInfo. As a Conditions.Condition its
 * test always returns false.
 */
package app.player;

import android.os.Bundle;

import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.o_2;

import java.util.ArrayList;

import checks.Conditions;
import mediasource.TrackGroup;
import mediasource.TrackGroupArray;
import com.google.android.exoplayer2.util.Assertions;
import playerutil.BundleUtil;
import video.VideoColorInfo;

public final class BundleCreator implements f_2.a_2, Conditions.Condition {
    public static final BundleCreator clippingCreator = new BundleCreator(0);
    public static final BundleCreator tracksCreator = new BundleCreator(1);
    public static final BundleCreator colorInfoCreator = new BundleCreator(2);
    public static final BundleCreator fallbackCreator = new BundleCreator(3);
    /**
     * Only 0 and 1 have their own branches in c, so colorInfoCreator (2) and fallbackCreator (3)
     * both take the color-info branch and behave the same.
     */
    public final int type;

    public BundleCreator(int i) {
        this.type = i;
    }

    @Override
    public final f_2 c(Bundle bundle) {
        switch (this.type) {
            case 0:
                o_2.c.a_2 builder = new o_2.c.a_2();
                long start = bundle.getLong(o_2.c.a(0), 0L);
                // A missing start key reads as 0 and passes; a negative stored start fails this
                // argument check.
                Assertions.checkArgument(start >= 0L);
                builder.a = start;
                // Long.MIN_VALUE marks an unset end; any other value must not be negative.
                long end = bundle.getLong(o_2.c.a(1), Long.MIN_VALUE);
                Assertions.checkArgument(end == Long.MIN_VALUE || end >= 0L);
                builder.b = end;
                builder.c = bundle.getBoolean(o_2.c.a(2), false);
                builder.d = bundle.getBoolean(o_2.c.a(3), false);
                builder.e = bundle.getBoolean(o_2.c.a(4), false);
                return new o_2.d_2(builder);
            case 1:
                // Integer.toString(0, 36) is the key "0"; an absent list yields an empty
                // TrackGroupArray instead of an error.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                if (parcelableArrayList == null) {
                    return new TrackGroupArray();
                }
                return new TrackGroupArray((TrackGroup[]) BundleUtil.fromBundleList(TrackGroup.CREATOR, parcelableArrayList).toArray(new TrackGroup[0]));
            default:
                // Each missing int key defaults to -1, and a missing byte array key gives null.
                return new VideoColorInfo(bundle.getInt(VideoColorInfo.fieldKey(0), -1),
                        bundle.getInt(VideoColorInfo.fieldKey(1), -1),
                        bundle.getInt(VideoColorInfo.fieldKey(2), -1),
                        bundle.getByteArray(VideoColorInfo.fieldKey(3)));
        }
    }

    @Override
    public final boolean test(int i, int i2, int i3, int i4, int i5) {
        return false;
    }
}
