// Stand-in for the Honor ad SDK reward click helper: a tap on a bound area, or a finished interaction,
// is reported as a click event with its click type and tells the ad listener.
package com.hihonor.adsdk.reward;

import android.view.View;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.callback.AdListener;
import com.hihonor.adsdk.base.report.event.ClickEvent;
import com.hihonor.adsdk.base.report.track.params.DeeplinkParamsFactory;
import com.hihonor.adsdk.reward.opt.BaseRewardVideoController;

public final class RewardClickHelper {
    private RewardClickHelper() {
    }

    public static void bindClickArea(View view, BaseAd ad, BaseRewardVideoController controller, int clickType,
            float downX, float downY, AdListener listener, float upX, float upY) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> reportInteraction(v, ad, controller, clickType, listener, upY));
    }

    public static void reportInteraction(View view, BaseAd ad, BaseRewardVideoController controller, int clickType,
            AdListener listener, float upY) {
        if (ad != null) {
            new ClickEvent(ad, ad.getAdUnitId(), DeeplinkParamsFactory.create(ad), String.valueOf(clickType),
                    "up_y=" + upY).report();
        }
        if (listener != null) {
            listener.onAdClicked();
        }
    }
}
