// Stand-in for the Honor ad SDK fold status (log.track.util and report.stat.util FoldStatusProvider
// joined). No fold sensor is read here: the device counts as a flat one, status "0".
package com.hihonor.adsdk.base.report.stat.util;

public final class FoldStatusProvider {
    private FoldStatusProvider() {
    }

    public static String getFoldStatus() {
        return "0";
    }
}
