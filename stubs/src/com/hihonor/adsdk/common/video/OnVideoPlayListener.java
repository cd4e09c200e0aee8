// Stand-in for the Honor ad SDK video listener: every hook is a no-op a caller may override.
package com.hihonor.adsdk.common.video;

public class OnVideoPlayListener {
    public void onVideoPrepare() {
    }

    public void onVideoPrepared() {
    }

    public void onVideoStart() {
    }

    public void onVideoPause() {
    }

    public void onVideoResume() {
    }

    public void onVideoBuffering(boolean isBuffering) {
    }

    public void onVideoEnd() {
    }

    public void onVideoError(int errorCode, String errorMsg) {
    }

    public void onVideoMute(boolean mute) {
    }

    public void onVideoSizeChange(AdVideoSize videoSize) {
    }

    public void onVideoCoverReady() {
    }

    public void onVideoCoverLoadFailed(Exception e) {
    }

    public void onProgressUpdate(long position, long bufferPosition, long duration) {
    }
}
