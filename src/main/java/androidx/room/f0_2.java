/*
 * Variant-selected instances of one class back several player, video and database callbacks. Only
 * the video-listener callback reads the variant. The other methods report a timeout error to a
 * player listener, read one string from a query, rebuild a y_2.b from a Bundle with a default for
 * each absent key, and provide a Matroska extractor.
 */
package androidx.room;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.y_2;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;

import extractor.ExtractorsFactory;

import com.google.android.exoplayer2.util.ListenerSet;

public final class f0_2 implements Function, ListenerSet.Event,
        com.google.android.exoplayer2.f_2.a_2, ExtractorsFactory, com.hihonor.adsdk.common.f.g_2 {

    public final int c;

    public f0_2(int variant) {
        this.c = variant;
    }

    public static final f0_2 d = new f0_2(0);

    public static final f0_2 e = new f0_2(1);

    public static final f0_2 f = new f0_2(2);

    public static final f0_2 g = new f0_2(3);

    public static final f0_2 h = new f0_2(4);

    public static final f0_2 i = new f0_2(5);

    @Override
    public void hnadsa(Object listener) {
        // Variant 4 (instance h) maps to onVideoStart; every other variant maps to onVideoEnd.
        switch (this.c) {
            case 4:
                OnVideoPlayListener startListener = (OnVideoPlayListener) listener;
                startListener.onVideoStart();
                break;
            default:
                OnVideoPlayListener endListener = (OnVideoPlayListener) listener;
                endListener.onVideoEnd();
                break;
        }
    }

    @Override
    public final Object apply(Object db) {
        // Returns the single string result of the statement's query.
        return ((SupportSQLiteStatement) db).simpleQueryForString();
    }


    @Override
    public final void invoke(Object o) {
        Player.Listener listener = (Player.Listener) o;
        int ignored = com.google.android.exoplayer2.i_2.z0;
        // Each listener receives its own newly built playback exception, which wraps a timeout
        // exception and is reported as unexpected with error code 1003.
        listener.onPlayerError(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(1), 1003));
    }

    @Override
    public final com.google.android.exoplayer2.f_2 c(Bundle bundle) {
        int index = bundle.getInt(y_2.b.h(0), 0);
        // Absent keys fall back field by field: index 0, position 0 and flag false, while duration
        // gets -9223372036854775807L, which is Long.MIN_VALUE + 1.
        long duration = bundle.getLong(y_2.b.h(1), -9223372036854775807L);
        long position = bundle.getLong(y_2.b.h(2), 0L);
        boolean flag = bundle.getBoolean(y_2.b.h(3));
        Bundle stateBundle = bundle.getBundle(y_2.b.h(4));
        AdPlaybackState state;
        // With no ad state stored, the shared default AdPlaybackState.NONE is used.
        if (stateBundle == null) {
            state = AdPlaybackState.NONE;
        } else {
            state = AdPlaybackState.CREATOR.fromBundle(stateBundle);
        }

        y_2.b result = new y_2.b();
        // The values read above reach the result through i, with null passed for its first two
        // arguments.
        result.i(null, null, index, duration, position, state, flag);
        return result;
    }
    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[] {new MatroskaExtractor()};
    }

}
