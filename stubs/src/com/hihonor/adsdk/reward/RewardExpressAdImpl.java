// Stand-in for the Honor ad SDK reward ad object: the ad record and the reward it grants.
package com.hihonor.adsdk.reward;

import android.content.Context;

import com.hihonor.adsdk.base.api.reward.RewardExpressAd;
import com.hihonor.adsdk.base.api.reward.RewardItem;
import com.hihonor.adsdk.base.bean.BaseAdInfo;

public class RewardExpressAdImpl implements RewardExpressAd {
    private final BaseAdInfo info;
    private final RewardItem rewardItem;

    public RewardExpressAdImpl(Context context, BaseAdInfo info, double rewardAmount, String rewardName) {
        this.info = info;
        this.rewardItem = new RewardItem(rewardName, rewardAmount);
    }
}
