/*
 * Serves at most one cue as a subtitle with a single event at time zero. Before zero, no cues show
 * and the next event is index 0. From zero on, the stored cues are returned and no later event
 * exists.
 */
package media.subtitle;

import com.oplus.tbl.exoplayer2.text.Cue;

import java.util.Collections;
import java.util.List;

import text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;

/**
 * Subtitle holding a single cue (or none) that is shown from time zero on.
 */
public final class CueList implements Subtitle {
    public static final CueList EMPTY = new CueList();
    public final List<Cue> cues;

    public CueList() {
        cues = Collections.emptyList();
    }

    public CueList(Cue cue) {
        cues = Collections.singletonList(cue);
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        // Example: timeUs -5 gives index 0, the event at time 0, while timeUs 0 or more gives -1,
        // meaning none remain.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public final long getEventTime(int index) {
        Assertions.checkArgument(index == 0);
        return 0;
    }

    @Override
    public final int getEventTimeCount() {
        return 1;
    }

    @Override
    public final List<Cue> getCues(long timeUs) {
        return timeUs >= 0 ? cues : Collections.emptyList();
    }
}
