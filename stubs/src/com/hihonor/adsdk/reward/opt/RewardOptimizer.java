// Stand-in for the Honor ad SDK reward layout optimizer; it leaves the view as it is.
package com.hihonor.adsdk.reward.opt;

import com.hihonor.adsdk.base.widget.RadiusLinearLayout;

public class RewardOptimizer {
    public static void applyView(RewardOptimizer optimizer, RadiusLinearLayout view) {
    }
}
