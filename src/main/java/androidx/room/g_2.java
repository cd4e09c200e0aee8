/*
 * Variant-picked instances of one class rebuild three kinds of player object from a Bundle:
 * variant 1 a command set from an integer list, variant 2 audio attributes from five optional
 * ints, and any other variant a cue group. The other methods ignore the variant; one reads a
 * database's page size and one signals preparation to a video status listener. The two shared
 * instances use variants 0 and 4, so both take the cue-group branch.
 */
package androidx.room;

import android.os.Bundle;
import android.util.SparseBooleanArray;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.text.Cue;
import com.google.common.collect.ImmutableList;
import com.hihonor.adsdk.common.video.OnVideoStatusChangeListener;

import java.util.ArrayList;

import text.CueGroup;

import util.BundleListUtil;
import util.FlagSet;

public final class g_2 implements Function, com.google.android.exoplayer2.f_2.a_2,
        com.hihonor.adsdk.common.f.g_2 {

    public final int c;

    public g_2(int variant) {
        this.c = variant;
    }

    public static final g_2 d = new g_2(0);

    public static final g_2 e = new g_2(4);


    @Override
    public void hnadsa(Object listener) {
        ((OnVideoStatusChangeListener) listener).onVideoPrepare();
    }

    @Override
    public final Object apply(Object db) {
        // Returns the database's page size, boxed.
        return ((SupportSQLiteDatabase) db).getPageSize();
    }

    @Override
    public final com.google.android.exoplayer2.f_2 c(Bundle bundle) {
        switch (this.c) {
            case 1: {
                Player.a_2 empty = Player.a_2.d;
                ArrayList<Integer> flags = bundle.getIntegerArrayList(Integer.toString(0, 36));
                Player.a_2 commands;
                // A missing list gives the shared empty command set rather than a new empty
                // object.
                if (flags == null) {
                    commands = Player.a_2.d;
                } else {
                    SparseBooleanArray flagArray = new SparseBooleanArray();

                    for (int index = 0; index < flags.size(); ++index) {
                        // Each stored integer becomes a key marked true, so [1, 5] yields a set
                        // holding 1 and 5; a duplicate only sets its key again. append is fastest
                        // when keys arrive in increasing order, and other orders still work
                        // through a slower insert.
                        flagArray.append(flags.get(index).intValue(), true);
                    }

                    commands = new Player.a_2(new FlagSet(flagArray));
                }

                return commands;
            }
            case 2: {
                int contentType;
                // Each field is read only when its key is present, so a stored 0 is kept, while an
                // absent key takes its default: 0 for content type, flags and spatialization, and
                // 1 for usage and capture policy. For example, a bundle holding only the usage key
                // with value 2 yields (0, 0, 2, 1, 0).
                if (bundle.containsKey(com.google.android.exoplayer2.audio.a_2.b(0))) {
                    contentType = bundle.getInt(com.google.android.exoplayer2.audio.a_2.b(0));
                } else {
                    contentType = 0;
                }

                int flags;
                if (bundle.containsKey(com.google.android.exoplayer2.audio.a_2.b(1))) {
                    flags = bundle.getInt(com.google.android.exoplayer2.audio.a_2.b(1));
                } else {
                    flags = 0;
                }

                int usage;
                if (bundle.containsKey(com.google.android.exoplayer2.audio.a_2.b(2))) {
                    usage = bundle.getInt(com.google.android.exoplayer2.audio.a_2.b(2));
                } else {
                    usage = 1;
                }

                int allowedCapturePolicy;
                if (bundle.containsKey(com.google.android.exoplayer2.audio.a_2.b(3))) {
                    allowedCapturePolicy = bundle.getInt(com.google.android.exoplayer2.audio.a_2.b(3));
                } else {
                    allowedCapturePolicy = 1;
                }

                int spatializationBehavior;
                if (bundle.containsKey(com.google.android.exoplayer2.audio.a_2.b(4))) {
                    spatializationBehavior = bundle.getInt(com.google.android.exoplayer2.audio.a_2.b(4));
                } else {
                    spatializationBehavior = 0;
                }

                return new com.google.android.exoplayer2.audio.a_2(contentType, flags, usage, allowedCapturePolicy, spatializationBehavior);
            }
            default: {
                CueGroup empty = CueGroup.EMPTY;
                ArrayList cues = bundle.getParcelableArrayList(Integer.toString(0, 36));
                ImmutableList cuesList;
                // An absent cue list gives a cue group with no cues rather than a null list.
                if (cues == null) {
                    cuesList = ImmutableList.of();
                } else {
                    cuesList = BundleListUtil.fromBundleList(Cue.u, cues);
                }
                return new CueGroup(cuesList);
            }
        }
    }

}
