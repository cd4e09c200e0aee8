// Stand-in for the player SDK's subtitle contract: event times and the cues shown at a time.
package text;

import com.oplus.tbl.exoplayer2.text.Cue;

import java.util.List;

public interface Subtitle {
    int getNextEventTimeIndex(long timeUs);

    long getEventTime(int index);

    int getEventTimeCount();

    List<Cue> getCues(long timeUs);
}
