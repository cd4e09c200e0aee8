// Stand-in for the Honor ad SDK ad slot: the request settings of one ad position, built with AdSlot.Builder.
package com.hihonor.adsdk.base;

public class AdSlot {
    private String slotId;
    private int loadType;
    private int width;
    private int height;
    private int orientation;
    private int backgroundColor;
    private boolean preCacheVideo;
    private double rewardAmount;
    private String rewardName;
    private long timeOutMillis;
    private int renderType;
    private String adContext;

    public String getSlotId() {
        return slotId;
    }

    public int getLoadType() {
        return loadType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public boolean isPreCacheVideo() {
        return preCacheVideo;
    }

    public double getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public long getTimeOutMillis() {
        return timeOutMillis;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getAdContext() {
        return adContext;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setSlotId(String slotId) {
            slot.slotId = slotId;
            return this;
        }

        public Builder setLoadType(int loadType) {
            slot.loadType = loadType;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
