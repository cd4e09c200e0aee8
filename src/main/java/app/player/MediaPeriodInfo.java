package app.player;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

// Information about a media period.
public final class MediaPeriodInfo {

    /** The {@link MediaSource.MediaPeriodId} of the media period. */
    public final MediaSource.MediaPeriodId id;

    /** The start position of the media to play within the timeline period, in microseconds. */
    public final long startPositionUs;

    /** The requested content position, in microseconds. */
    public final long contentPositionUs;

    /**
     * The end position of the media to play within the timeline period in microseconds, or
     * -9223372036854775807 (unset) if the period should play to its end.
     */
    public final long endPositionUs;

    /** The duration of the media period, in microseconds. */
    public final long durationUs;

    /** Whether the media period is followed by a transition. */
    public final boolean isFollowedByTransition;
    /** Whether this is the last media period in its timeline period. */
    public final boolean isLastInTimelinePeriod;
    /**
     * Whether this is the last media period in its timeline window. If true, isLastInTimelinePeriod
     * is also true.
     */
    public final boolean isLastInTimelineWindow;
    /** Can only be true if {@link #isLastInTimelinePeriod} is true. */
    public final boolean isNextTimelinePeriodAvailable;

    public MediaPeriodInfo(
            MediaSource.MediaPeriodId id,
            long startPositionUs,
            long contentPositionUs,
            long endPositionUs,
            long durationUs,
            boolean isFollowedByTransition,
            boolean isLastInTimelinePeriod,
            boolean isLastInTimelineWindow,
            boolean isNextTimelinePeriodAvailable) {
        // Both next-period-available and last-in-window require last-in-period. A following
        // transition rules out all three flags.
        Assertions.checkArgument(!isNextTimelinePeriodAvailable || isLastInTimelinePeriod);
        Assertions.checkArgument(!isLastInTimelineWindow || isLastInTimelinePeriod);
        Assertions.checkArgument(
                !isFollowedByTransition
                        || !isLastInTimelinePeriod
                                && !isLastInTimelineWindow
                                && !isNextTimelinePeriodAvailable);
        this.id = id;
        this.startPositionUs = startPositionUs;
        this.contentPositionUs = contentPositionUs;
        this.endPositionUs = endPositionUs;
        this.durationUs = durationUs;
        this.isFollowedByTransition = isFollowedByTransition;
        this.isLastInTimelinePeriod = isLastInTimelinePeriod;
        this.isLastInTimelineWindow = isLastInTimelineWindow;
        this.isNextTimelinePeriodAvailable = isNextTimelinePeriodAvailable;
    }

    /** Returns a copy of this instance with {@link #startPositionUs} set to the given value. */
    public MediaPeriodInfo withStartPositionUs(long startPositionUs) {
        // Returns this when the value is unchanged, so no new object is made. The same applies to
        // withContentPositionUs.
        return startPositionUs == this.startPositionUs
                ? this
                : new MediaPeriodInfo(
                        id,
                        startPositionUs,
                        contentPositionUs,
                        endPositionUs,
                        durationUs,
                        isFollowedByTransition,
                        isLastInTimelinePeriod,
                        isLastInTimelineWindow,
                        isNextTimelinePeriodAvailable);
    }

    /** Returns a copy of this instance with {@link #contentPositionUs} set to the given value. */
    public MediaPeriodInfo withContentPositionUs(long contentPositionUs) {
        return contentPositionUs == this.contentPositionUs
                ? this
                : new MediaPeriodInfo(
                        id,
                        startPositionUs,
                        contentPositionUs,
                        endPositionUs,
                        durationUs,
                        isFollowedByTransition,
                        isLastInTimelinePeriod,
                        isLastInTimelineWindow,
                        isNextTimelinePeriodAvailable);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MediaPeriodInfo that = (MediaPeriodInfo) o;
        return startPositionUs == that.startPositionUs
                && contentPositionUs == that.contentPositionUs
                && endPositionUs == that.endPositionUs
                && durationUs == that.durationUs
                && isFollowedByTransition == that.isFollowedByTransition
                && isLastInTimelinePeriod == that.isLastInTimelinePeriod
                && isLastInTimelineWindow == that.isLastInTimelineWindow
                && isNextTimelinePeriodAvailable == that.isNextTimelinePeriodAvailable
                && Util.areEqual(id, that.id);
    }

    @Override
    public int hashCode() {
        int result = 17;
        // id must be non-null here, or hashCode throws NullPointerException.
        result = 31 * result + id.hashCode();
        // The cast keeps only the low 32 bits, so values differing by a multiple of 2^32 hash
        // alike while equals still separates them. The unset value -9223372036854775807 casts to
        // 1.
        result = 31 * result + (int) startPositionUs;
        result = 31 * result + (int) contentPositionUs;
        result = 31 * result + (int) endPositionUs;
        result = 31 * result + (int) durationUs;
        result = 31 * result + (isFollowedByTransition ? 1 : 0);
        result = 31 * result + (isLastInTimelinePeriod ? 1 : 0);
        result = 31 * result + (isLastInTimelineWindow ? 1 : 0);
        result = 31 * result + (isNextTimelinePeriodAvailable ? 1 : 0);
        return result;
    }
}
