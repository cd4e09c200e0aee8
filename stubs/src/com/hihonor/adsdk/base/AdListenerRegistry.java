// Stand-in for the Honor ad SDK listener registry. No reward ad registers a status listener here, so a
// lookup answers null.
package com.hihonor.adsdk.base;

import com.hihonor.adsdk.base.api.reward.RewardExpressAd;

public final class AdListenerRegistry {
    private AdListenerRegistry() {
    }

    public static RewardExpressAd.RewardAdStatusListener getRewardAdStatusListener(String key) {
        return null;
    }
}
