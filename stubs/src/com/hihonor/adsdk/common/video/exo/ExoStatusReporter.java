// Stand-in for the Honor ad SDK ExoPlayer status reporter: a player status code and message to the log.
package com.hihonor.adsdk.common.video.exo;

import com.hihonor.adsdk.common.log.Logger2;

public class ExoStatusReporter {
    public static void reportStatus(ExoStatusReporter reporter, int code, String message, int extra) {
        Logger2.info("ExoStatusReporter", "status " + code + " (" + extra + "): " + message);
    }
}
