// Stand-in for the Honor ad SDK third-party load settings, copied from the ad slot.
package com.hihonor.adsdk.base.agg.api;

public class AggAdLoadParam {
    public String thirdPlatformId;
    public int adCount;
    public int height;
    public int width;
    public int loadType;
    public int orientation;
    public int backgroundColor;
    public boolean preCacheVideo;
    public double rewardAmount;
    public String rewardName;
    public long timeOutMillis;
    public int renderType;
    public String adContext;

    public void setThirdPlatformId(String thirdPlatformId) {
        this.thirdPlatformId = thirdPlatformId;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setPreCacheVideo(boolean preCacheVideo) {
        this.preCacheVideo = preCacheVideo;
    }

    public void setRewardAmount(double rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setTimeOutMillis(long timeOutMillis) {
        this.timeOutMillis = timeOutMillis;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public void setAdContext(String adContext) {
        this.adContext = adContext;
    }
}
