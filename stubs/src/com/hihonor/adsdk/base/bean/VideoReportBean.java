// Stand-in for the Honor ad SDK video report fields handed to the player view.
package com.hihonor.adsdk.base.bean;

public class VideoReportBean {
    private String auStart;
    private String hasVoice;
    private String scene;
    private String videoType;

    public void setAuStart(String auStart) {
        this.auStart = auStart;
    }

    public void setHasVoice(String hasVoice) {
        this.hasVoice = hasVoice;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    @Override
    public String toString() {
        return "VideoReportBean{auStart=" + auStart + ", hasVoice=" + hasVoice + ", scene=" + scene
                + ", videoType=" + videoType + '}';
    }
}
