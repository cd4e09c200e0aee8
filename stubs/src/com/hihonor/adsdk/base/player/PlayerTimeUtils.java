// Stand-in for the Honor ad SDK player time label: "m:ss/m:ss" of position and duration (ms).
package com.hihonor.adsdk.base.player;

import java.util.Locale;

public final class PlayerTimeUtils {
    private PlayerTimeUtils() {
    }

    public static String formatTime(long positionMs, long durationMs) {
        return format(positionMs) + "/" + format(durationMs);
    }

    private static String format(long ms) {
        long seconds = Math.max(0, ms) / 1000;
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }
}
