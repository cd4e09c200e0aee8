// Stand-in for the player's playback state record that the listener events read: timeline (empty at first), error,
// parameters, the track selection result (d its tracks), the playback state, whether play is wanted, the period id
// (a() whether it is an ad; no ads play here) and the requested and current positions.
package app.player;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.y_2;
import com.google.common.collect.ImmutableList;

public class PlaybackStatus {
    public y_2 timeline = new y_2.c(ImmutableList.of(), ImmutableList.of(), new int[0]);
    public PlaybackException error;
    public PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    public TrackResult trackResult = new TrackResult();
    public int playbackState = Player.STATE_IDLE;
    public boolean playWhenReady;
    public PeriodId periodId = new PeriodId();
    public long requestedPosition;
    public long position;

    public static class TrackResult {
        public Tracks d = Tracks.EMPTY;
    }

    public static class PeriodId {
        public boolean a() {
            return false;
        }
    }
}
