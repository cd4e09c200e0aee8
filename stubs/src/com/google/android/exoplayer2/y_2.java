// Stand-in for an obfuscated ExoPlayer build type (y_2, a timeline kept in a Bundle) that no served ExoPlayer holds:
// a Timeline, r() whether it is empty; s(i) is the key of field i, a(creator, binder) the list a binder carries; d_2
// is a window and b a period (w and j their creators, h(i) a period field's key, i(...) sets a period); c is a
// timeline of given windows and periods, which carry nothing a Timeline window or period is filled from.
package com.google.android.exoplayer2;

import android.os.IBinder;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.common.collect.ImmutableList;

import creator.BundleCreator;

public abstract class y_2 extends Timeline implements f_2 {
    public boolean r() {
        return isEmpty();
    }

    public static String s(int field) {
        return Integer.toString(field, 36);
    }

    /** No list crosses processes here: a binder gives an empty list. */
    public static ImmutableList a(BundleCreator creator, IBinder binder) {
        return ImmutableList.of();
    }

    public static final class d_2 {
        public static final BundleCreator w = bundle -> new d_2();
    }

    public static final class b implements f_2 {
        public static final BundleCreator j = bundle -> new b();
        public Object id;
        public Object uid;
        public int windowIndex;
        public long durationUs;
        public long positionInWindowUs;
        public AdPlaybackState adPlaybackState = AdPlaybackState.NONE;
        public boolean isPlaceholder;

        public static String h(int field) {
            return Integer.toString(field, 36);
        }

        public b i(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs,
                AdPlaybackState adPlaybackState, boolean isPlaceholder) {
            this.id = id;
            this.uid = uid;
            this.windowIndex = windowIndex;
            this.durationUs = durationUs;
            this.positionInWindowUs = positionInWindowUs;
            this.adPlaybackState = adPlaybackState;
            this.isPlaceholder = isPlaceholder;
            return this;
        }
    }

    public static final class c extends y_2 {
        public final ImmutableList windows;
        public final ImmutableList periods;
        public final int[] shuffledWindowIndices;

        public c(ImmutableList windows, ImmutableList periods, int[] shuffledWindowIndices) {
            this.windows = windows;
            this.periods = periods;
            this.shuffledWindowIndices = shuffledWindowIndices;
        }

        @Override
        public int getWindowCount() {
            return windows.size();
        }

        @Override
        public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
            windows.get(windowIndex);
            return window;
        }

        @Override
        public int getPeriodCount() {
            return periods.size();
        }

        @Override
        public Period getPeriod(int periodIndex, Period period, boolean setIds) {
            periods.get(periodIndex);
            return period;
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            return C.INDEX_UNSET;
        }

        @Override
        public Object getUidOfPeriod(int periodIndex) {
            return periods.get(periodIndex);
        }
    }
}
