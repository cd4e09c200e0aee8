// Stand-in for the Honor ad SDK video material of an ad (sizes in px, duration in s).
package com.hihonor.adsdk.base.bean;

public class Video {
    public int autoPlay;
    public int mute;
    public int coverWidth;
    public int coverHeight;
    public int videoWidth;
    public int videoHeight;
    public int videoDuration;
    public String videoUrl;
    public String coverUrl;

    public int getAutoPlay() {
        return autoPlay;
    }

    public int getMute() {
        return mute;
    }

    public int getCoverWidth() {
        return coverWidth;
    }

    public int getCoverHeight() {
        return coverHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
