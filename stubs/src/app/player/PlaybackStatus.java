// Stand-in for the player's playback state record that the listener events read: timeline, error, parameters, the
// track selection result (d its tracks), the playback state and whether play is wanted.
package app.player;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;

public class PlaybackStatus {
    public Timeline timeline = Timeline.EMPTY;
    public PlaybackException error;
    public PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    public TrackResult trackResult = new TrackResult();
    public int playbackState = Player.STATE_IDLE;
    public boolean playWhenReady;

    public static class TrackResult {
        public Tracks d = Tracks.EMPTY;
    }
}
