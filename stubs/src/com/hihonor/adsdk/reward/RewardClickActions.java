// Stand-in for the Honor ad SDK reward click entry points: a tap on the reward ad or its action
// button is reported as a click event of the ad.
package com.hihonor.adsdk.reward;

import android.view.View;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.report.event.ClickEvent;
import com.hihonor.adsdk.base.report.track.params.DeeplinkParamsFactory;

public final class RewardClickActions {
    private RewardClickActions() {
    }

    public static void onAdClick(BaseAd ad, View view) {
        if (ad != null) {
            new ClickEvent(ad, ad.getAdUnitId(), DeeplinkParamsFactory.create(ad), "1", "ad click").report();
        }
    }

    public static void onAdActionClick(BaseAd ad, View view) {
        if (ad != null) {
            new ClickEvent(ad, ad.getAdUnitId(), DeeplinkParamsFactory.create(ad), "2", "action click").report();
        }
    }
}
