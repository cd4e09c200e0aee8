/*
 * Maps one flat index space of windows and periods onto an ordered list of child timelines, with
 * each child keeping its own local indices. A subclass supplies the children, the index offsets
 * and the child lookups. Each public method finds the child that holds a global index, subtracts
 * that child's first index, asks the child, and then shifts the answer back into global terms.
 * Moving across children follows either natural order or the shuffle order, skipping empty
 * children. Period uids are built as pairs of the child uid and the child's own period uid, and
 * that is the form the uid lookups expect back.
 */
package com.oplus.tbl.exoplayer2;

import android.annotation.SuppressLint;
import android.util.Log;
import android.util.Pair;

import com.oplus.tbl.exoplayer2.source.ShuffleOrder;

import java.util.Objects;

// Repeat modes: 0 is off, 1 repeats one window, 2 repeats all. -1 marks an unset index.
public abstract class AbstractConcatenatedTimeline extends Timeline {

    /**
     * Taken from the shuffle order's length, so the shuffle order must cover exactly the children
     * the subclass exposes; linear traversal uses child indices 0 to childCount - 1.
     */
    public final int childCount;
    public final ShuffleOrder shuffleOrder;
    /**
     * When set, navigation ignores shuffle and turns repeat-one into repeat-all, so the
     * concatenation moves as a single unit.
     */
    public final boolean isAtomic;


    public AbstractConcatenatedTimeline(boolean isAtomic, ShuffleOrder shuffleOrder) {
        this.isAtomic = isAtomic;
        this.shuffleOrder = shuffleOrder;
        this.childCount = shuffleOrder.getLength();
    }

    /**
     * Asks the current child first and leaves it only when the child has no next window. Example:
     * two children with 2 and 3 windows at offsets 0 and 2. From window 1, child 0 gets local 1
     * and returns -1, child 1 is next, and the result is 2 + 0 = 2. From window 4, neither child
     * has a next window, so repeat-all wraps to getFirstWindowIndex and gives 0.
     */
    @Override
    @SuppressLint("LongLogTag")
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (isAtomic) {
            repeatMode = repeatMode == 1 ? 2 : repeatMode;
            shuffleModeEnabled = false;
        }
        // An index no child holds is logged and reported as having no next window.
        int childIndex = getChildIndexByWindowIndex(windowIndex);
        if (childIndex == -1) {
            Log.e("AbstractConcatenatedTimeline", "getNextWindowIndex windowIndex: " + windowIndex);
            return -1;
        }
        int firstWindowIndexInChild = getFirstWindowIndexByChildIndex(childIndex);
        // Repeat-all is passed down as 0 so the child never wraps inside itself; wrapping across
        // every child is decided below. Repeat-one is passed through, so the child returns the
        // same window.
        int newIndexInChild =
                getTimelineByChildIndex(childIndex)
                        .getNextWindowIndex(
                                windowIndex - firstWindowIndexInChild,
                                repeatMode == 2 ? 0 : repeatMode,
                                shuffleModeEnabled);
        if (newIndexInChild != -1) {
            return firstWindowIndexInChild + newIndexInChild;
        }
        int nextChildIndex = getNextChildIndex(childIndex, shuffleModeEnabled);
        // Empty children have no windows to land on, so they are skipped until a child with
        // windows is found or the order ends with -1.
        while (nextChildIndex != -1 && getTimelineByChildIndex(nextChildIndex).isEmpty()) {
            nextChildIndex = getNextChildIndex(nextChildIndex, shuffleModeEnabled);
        }
        if (nextChildIndex != -1) {
            int firstWindowIndex = getFirstWindowIndexByChildIndex(nextChildIndex);
            return firstWindowIndex
                    + getTimelineByChildIndex(nextChildIndex).getFirstWindowIndex(shuffleModeEnabled);
        } else if (repeatMode == 2) {
            return getFirstWindowIndex(shuffleModeEnabled);
        } else {
            return -1;
        }
    }

    /**
     * Mirror of getNextWindowIndex: the child is asked first, then earlier non-empty children are
     * tried, ending on their last window, and repeat-all wraps to the overall last window.
     */
    @Override
    @SuppressLint("LongLogTag")
    public final int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (isAtomic) {
            repeatMode = repeatMode == 1 ? 2 : repeatMode;
            shuffleModeEnabled = false;
        }
        int childIndex = getChildIndexByWindowIndex(windowIndex);
        if (childIndex == -1) {
            Log.e("AbstractConcatenatedTimeline", "getPreviousWindowIndex windowIndex: " + windowIndex);
            return -1;
        }
        int firstWindowIndexInChild = getFirstWindowIndexByChildIndex(childIndex);
        int newIndexInChild =
                getTimelineByChildIndex(childIndex)
                        .getPreviousWindowIndex(
                                windowIndex - firstWindowIndexInChild,
                                repeatMode == 2 ? 0 : repeatMode,
                                shuffleModeEnabled);
        if (newIndexInChild != -1) {
            return firstWindowIndexInChild + newIndexInChild;
        }
        int previousChildIndex = getPreviousChildIndex(childIndex, shuffleModeEnabled);
        while (previousChildIndex != -1 && getTimelineByChildIndex(previousChildIndex).isEmpty()) {
            previousChildIndex = getPreviousChildIndex(previousChildIndex, shuffleModeEnabled);
        }
        if (previousChildIndex != -1) {
            int firstWindowIndex = getFirstWindowIndexByChildIndex(previousChildIndex);
            return firstWindowIndex
                    + getTimelineByChildIndex(previousChildIndex).getLastWindowIndex(shuffleModeEnabled);
        } else if (repeatMode == 2) {
            return getLastWindowIndex(shuffleModeEnabled);
        } else {
            return -1;
        }
    }

    /**
     * Returns -1 when there are no children or when every child is empty.
     */
    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        if (childCount == 0) {
            return -1;
        }
        if (isAtomic) {
            shuffleModeEnabled = false;
        }
        // With shuffle the walk starts at the shuffle order's first child, otherwise at child 0.
        int firstChildIndex = isAtomic ? 0 : shuffleModeEnabled ? shuffleOrder.getFirstIndex() : 0;
        while (getTimelineByChildIndex(firstChildIndex).isEmpty()) {
            firstChildIndex = getNextChildIndex(firstChildIndex, shuffleModeEnabled);
            if (firstChildIndex == -1) {
                return -1;
            }
        }
        int firstWindowIndex = getFirstWindowIndexByChildIndex(firstChildIndex);
        // The child's own first window, which can depend on shuffle, is offset by the child's
        // first global window index.
        return firstWindowIndex
                + getTimelineByChildIndex(firstChildIndex).getFirstWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        if (childCount == 0) {
            return -1;
        }
        if (isAtomic) {
            shuffleModeEnabled = false;
        }
        // Starts from the shuffle order's last child or from childCount - 1, then walks backward
        // over empty children.
        int lastChildIndex = isAtomic ? childCount - 1 : shuffleModeEnabled ? shuffleOrder.getLastIndex()
                : childCount - 1;
        while (getTimelineByChildIndex(lastChildIndex).isEmpty()) {
            lastChildIndex = getPreviousChildIndex(lastChildIndex, shuffleModeEnabled);
            if (lastChildIndex == -1) {
                return -1;
            }
        }
        // Despite its name, this holds the child's first global window index. Adding the child's
        // last local window gives the global index; for example, offset 2 plus local 2 gives 4 for
        // a child with 3 windows.
        int lastWindowIndex = getFirstWindowIndexByChildIndex(lastChildIndex);
        return lastWindowIndex
                + getTimelineByChildIndex(lastChildIndex).getLastWindowIndex(shuffleModeEnabled);
    }

    /**
     * Fills period with the child's data for the local index; for example, period 5 in a child
     * whose first period is 3 is read as local period 2. An index no child holds is logged and
     * period is returned untouched.
     */
    @Override
    @SuppressLint("LongLogTag")
    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
        int childIndex = getChildIndexByPeriodIndex(periodIndex);
        if (childIndex == -1) {
            Log.e("AbstractConcatenatedTimeline", "getPeriod periodIndex " + periodIndex);
            return period;
        }
        int firstWindowIndexInChild = getFirstWindowIndexByChildIndex(childIndex);
        int firstPeriodIndexInChild = getFirstPeriodIndexByChildIndex(childIndex);
        getTimelineByChildIndex(childIndex)
                .getPeriod(periodIndex - firstPeriodIndexInChild, period, setIds);
        period.windowIndex += firstWindowIndexInChild;
        if (setIds) {
            Object childUid = getChildUidByChildIndex(childIndex);
            // Wrapping the child's uid keeps equal period uids from different children distinct.
            // requireNonNull throws if the child left the uid unset.
            period.uid = Pair.create(childUid, Objects.requireNonNull(period.uid));
        }
        return period;
    }

    /**
     * Only accepts the pair form built by getPeriod and getUidOfPeriod. A uid that is not a pair,
     * or one whose child is unknown, leaves period untouched. The full pair is stored back as the
     * uid.
     */
    @Override
    @SuppressLint("LongLogTag")
    public final Period getPeriodByUid(Object uid, Period period) {
        if (!(uid instanceof Pair)) {
            return period;
        }
        Pair<?, ?> childUidAndPeriodUid = (Pair<?, ?>) uid;
        Object childUid = childUidAndPeriodUid.first;
        Object periodUid = childUidAndPeriodUid.second;
        int childIndex = getChildIndexByUid(childUid);
        if (childIndex == -1) {
            Log.e("AbstractConcatenatedTimeline", "getPeriodByUid childUid " + childUid);
            return period;
        }
        int firstWindowIndexInChild = getFirstWindowIndexByChildIndex(childIndex);
        getTimelineByChildIndex(childIndex).getPeriodByUid(periodUid, period);
        period.windowIndex += firstWindowIndexInChild;
        period.uid = uid;
        return period;
    }

    /**
     * Reads the window from the child, then rewrites its uid and shifts its period range by the
     * child's first period index. For example, child periods 0 to 1 with offset 3 become 3 to 4.
     */
    @Override
    @SuppressLint("LongLogTag")
    public final Window2 getWindow(int windowIndex, Window2 window, long defaultPositionUs) {
        int childIndex = getChildIndexByWindowIndex(windowIndex);
        if (childIndex == -1) {
            Log.e("AbstractConcatenatedTimeline", "getWindow windowIndex " + windowIndex);
            return window;
        }
        int firstWindowIndexInChild = getFirstWindowIndexByChildIndex(childIndex);
        int firstPeriodIndexInChild = getFirstPeriodIndexByChildIndex(childIndex);
        getTimelineByChildIndex(childIndex)
                .getWindow(windowIndex - firstWindowIndexInChild, window, defaultPositionUs);
        Object childUid = getChildUidByChildIndex(childIndex);
        // A child that reports the single-window uid is identified by its child uid alone; any
        // other window uid is paired with the child uid.
        window.uid =
                Window2.SINGLE_WINDOW_UID.equals(window.uid)
                        ? childUid
                        : Pair.create(childUid, window.uid);
        window.firstPeriodIndex += firstPeriodIndexInChild;
        window.lastPeriodIndex += firstPeriodIndexInChild;
        return window;
    }

    /**
     * Inverse of getUidOfPeriod. Returns -1 for a uid that is not a pair, for an unknown child, or
     * for a period the child does not know.
     */
    @Override
    public final int getIndexOfPeriod(Object uid) {
        if (!(uid instanceof Pair)) {
            return -1;
        }
        Pair<?, ?> childUidAndPeriodUid = (Pair<?, ?>) uid;
        Object childUid = childUidAndPeriodUid.first;
        Object periodUid = childUidAndPeriodUid.second;
        int childIndex = getChildIndexByUid(childUid);
        if (childIndex == -1) {
            return -1;
        }
        int periodIndexInChild = getTimelineByChildIndex(childIndex).getIndexOfPeriod(periodUid);
        return periodIndexInChild == -1
                ? -1
                : getFirstPeriodIndexByChildIndex(childIndex) + periodIndexInChild;
    }

    /**
     * Returns null for an index no child holds; otherwise the pair of the child uid and the
     * child's period uid.
     */
    @Override
    @SuppressLint("LongLogTag")
    public final Object getUidOfPeriod(int periodIndex) {
        int childIndex = getChildIndexByPeriodIndex(periodIndex);
        if (childIndex == -1) {
            Log.e("AbstractConcatenatedTimeline", "getUidOfPeriod periodIndex " + periodIndex);
            return null;
        }
        int firstPeriodIndexInChild = getFirstPeriodIndexByChildIndex(childIndex);
        Object periodUidInChild =
                getTimelineByChildIndex(childIndex).getUidOfPeriod(periodIndex - firstPeriodIndexInChild);
        return Pair.create(getChildUidByChildIndex(childIndex), periodUidInChild);
    }

    /**
     * Called for every child index the navigation visits; the child's isEmpty result decides
     * whether that child is skipped.
     */
    public abstract Timeline getTimelineByChildIndex(int childIndex);

    /**
     * Returns the index of the child timeline containing the period with the given {@code periodIndex}.
     */
    public abstract int getChildIndexByPeriodIndex(int periodIndex);

    /**
     * Returns the index of the child timeline that contains the window with the given {@code
     * windowIndex}.
     */
    public abstract int getChildIndexByWindowIndex(int windowIndex);

    /**
     * Returns the index of the child timeline identified by the given {@code childUid}, or -1 if
     * this child index cannot be found.
     */
    public abstract int getChildIndexByUid(Object childUid);

    /**
     * Returns the first window index belonging to the child timeline with the given {@code
     * childIndex}.
     */
    public abstract int getFirstWindowIndexByChildIndex(int childIndex);

    /**
     * Returns the first period index belonging to the child timeline with the given {@code
     * childIndex}.
     */
    public abstract int getFirstPeriodIndexByChildIndex(int childIndex);

    /**
     * Returns the unique id of the child with the given index.
     */
    public abstract Object getChildUidByChildIndex(int childIndex);

    /**
     * With shuffle this defers to the shuffle order; otherwise it steps linearly and returns -1
     * after the last child, for example child 2 of 3.
     */
    public final int getNextChildIndex(int childIndex, boolean shuffleModeEnabled) {
        return shuffleModeEnabled
                ? shuffleOrder.getNextIndex(childIndex)
                : childIndex < childCount - 1 ? childIndex + 1 : -1;
    }

    /**
     * Linear mode returns -1 before child 0; with shuffle the shuffle order picks the previous
     * child.
     */
    public final int getPreviousChildIndex(int childIndex, boolean shuffleModeEnabled) {
        return shuffleModeEnabled
                ? shuffleOrder.getPreviousIndex(childIndex)
                : childIndex > 0 ? childIndex - 1 : -1;
    }
}
