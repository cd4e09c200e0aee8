// Stand-in for the HiAnalytics random helper: an int in [from, to].
package com.hihonor.hianalytics.util;

import java.util.concurrent.ThreadLocalRandom;

public final class RandomUtils {
    private RandomUtils() {
    }

    public static int randomInt(int from, int to) {
        return ThreadLocalRandom.current().nextInt(from, to + 1);
    }
}
