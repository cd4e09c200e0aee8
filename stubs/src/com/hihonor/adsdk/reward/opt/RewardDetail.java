// Stand-in for the Honor ad SDK reward progress of one reward ad: seconds left of the video and until
// the reward, whether it was granted, and what is granted from where.
package com.hihonor.adsdk.reward.opt;

import com.hihonor.adsdk.base.api.reward.RewardItem;

public class RewardDetail {
    private long videoSeconds;
    private long rewardSeconds;
    private boolean rewarded;
    private final RewardItem rewardItem;
    private final String rewardSource;

    public RewardDetail(long videoSeconds, long rewardSeconds, RewardItem rewardItem, String rewardSource) {
        this.videoSeconds = videoSeconds;
        this.rewardSeconds = rewardSeconds;
        this.rewardItem = rewardItem;
        this.rewardSource = rewardSource;
    }

    public long getVideoSeconds() {
        return videoSeconds;
    }

    public void setVideoSeconds(long videoSeconds) {
        this.videoSeconds = videoSeconds;
    }

    public long getRewardSeconds() {
        return rewardSeconds;
    }

    public void setRewardSeconds(long rewardSeconds) {
        this.rewardSeconds = rewardSeconds;
    }

    public boolean isRewarded() {
        return rewarded;
    }

    public void setRewarded(boolean rewarded) {
        this.rewarded = rewarded;
    }

    public RewardItem getRewardItem() {
        return rewardItem;
    }

    public String getRewardSource() {
        return rewardSource;
    }
}
