// Stand-in for the Honor ad SDK video player type; its queued task has nothing to run here.
package com.hihonor.adsdk.common.video;

public class VideoPlayer {
    public void runTask() {
    }
}
