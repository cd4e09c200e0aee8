// Stand-in for the Honor ad SDK reward granted event.
package com.hihonor.adsdk.base.report.event.type.impl;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.api.reward.RewardItem;
import com.hihonor.adsdk.base.report.event.BaseEvent;
import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

public class RewardEvent extends BaseEvent {
    public RewardEvent(BaseAd ad, RewardItem item, String slotId, DeeplinkParams params) {
        super(slotId, params);
        if (item != null) {
            this.params.put("reward_name", item.getName());
            this.params.put("reward_amount", String.valueOf(item.getAmount()));
        }
    }
}
