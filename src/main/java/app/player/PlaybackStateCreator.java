/*
 * Rebuilds objects from Bundles according to the instance's kind: kind 0 reads three longs and two
 * floats into an o_2.f_2, and any other kind restores an AdPlaybackState with its ad groups.
 * adStateCreator and adGroupCreator both take that second branch.
 */
package app.player;

import android.os.Bundle;

import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.o_2;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;

import java.util.ArrayList;

import factories.Factory;

public final class PlaybackStateCreator implements f_2.a_2, Factory {
    public static final PlaybackStateCreator positionCreator = new PlaybackStateCreator(0);
    public static final PlaybackStateCreator adStateCreator = new PlaybackStateCreator(1);
    public static final PlaybackStateCreator adGroupCreator = new PlaybackStateCreator(2);
    public final int kind;

    public PlaybackStateCreator(int i) {
        this.kind = i;
    }

    @Override
    public final f_2 c(Bundle bundle) {
        switch (this.kind) {
            case 0:
                // Each missing long key defaults to Long.MIN_VALUE + 1 and each missing float key
                // to -Float.MAX_VALUE (-3.4028235E38).
                return new o_2.f_2(bundle.getLong(o_2.f_2.a(0), -9223372036854775807L),
                        bundle.getLong(o_2.f_2.a(1), -9223372036854775807L),
                        bundle.getLong(o_2.f_2.a(2), -9223372036854775807L),
                        bundle.getFloat(o_2.f_2.a(3), -3.4028235E38f),
                        bundle.getFloat(o_2.f_2.a(4), -3.4028235E38f));
            default:
                AdPlaybackState.a_2[] adGroups;
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdPlaybackState.b(1));
                // Without a stored list the state gets zero ad groups; otherwise each Bundle is
                // rebuilt through AdPlaybackState.a_2.j in the same order, so three stored Bundles
                // give three groups.
                if (parcelableArrayList == null) {
                    adGroups = new AdPlaybackState.a_2[0];
                } else {
                    AdPlaybackState.a_2[] restoredGroups = new AdPlaybackState.a_2[parcelableArrayList.size()];
                    for (int i = 0; i < parcelableArrayList.size(); i++) {
                        restoredGroups[i] = (AdPlaybackState.a_2) AdPlaybackState.a_2.j.c((Bundle) parcelableArrayList.get(i));
                    }
                    adGroups = restoredGroups;
                }
                long offsetUs = bundle.getLong(AdPlaybackState.b(2), 0);
                long durationUs = bundle.getLong(AdPlaybackState.b(3), -9223372036854775807L);
                // The first constructor argument is null, and a missing int at key index 4 reads
                // as 0.
                return new AdPlaybackState(null, adGroups, offsetUs, durationUs, bundle.getInt(AdPlaybackState.b(4)));
        }
    }
}
