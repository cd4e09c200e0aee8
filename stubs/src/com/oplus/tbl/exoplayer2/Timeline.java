// Stand-in for the OPLUS TBL player fork's Timeline: the window/period navigation that concatenated timelines
// build on, with the Period and Window2 records they fill in.
package com.oplus.tbl.exoplayer2;

public abstract class Timeline {

    public static class Period {
        public Object uid;
        public int windowIndex;
    }

    public static class Window2 {
        public static final Object SINGLE_WINDOW_UID = new Object();
        public Object uid = SINGLE_WINDOW_UID;
        public int firstPeriodIndex;
        public int lastPeriodIndex;
    }

    public abstract boolean isEmpty();

    public abstract int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled);

    public abstract int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled);

    public abstract int getFirstWindowIndex(boolean shuffleModeEnabled);

    public abstract int getLastWindowIndex(boolean shuffleModeEnabled);

    public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);

    public abstract Period getPeriodByUid(Object uid, Period period);

    public abstract Window2 getWindow(int windowIndex, Window2 window, long defaultPositionUs);

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);
}
