// Stand-in for the Honor ad SDK reward ad and its status listener.
package com.hihonor.adsdk.base.api.reward;

public interface RewardExpressAd {
    interface RewardAdStatusListener {
        void onRewardAdOpened();

        void onRewarded(RewardItem item);
    }
}
