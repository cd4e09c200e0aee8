// Stand-in for the Honor ad SDK reward layout helper; it leaves the layout params as they are.
package com.hihonor.adsdk.reward.opt;

import android.view.ViewGroup;

public class RewardLayoutHelper {
    public static void applyLayoutParams(RewardLayoutHelper helper, ViewGroup.MarginLayoutParams params) {
    }
}
