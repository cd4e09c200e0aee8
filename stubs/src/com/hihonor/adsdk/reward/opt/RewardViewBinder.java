// Stand-in for the Honor ad SDK reward view binder; there is no reward ad data to bind to the view here.
package com.hihonor.adsdk.reward.opt;

import android.view.View;

public class RewardViewBinder {
    public static void bindView(RewardViewBinder binder, View view) {
    }
}
