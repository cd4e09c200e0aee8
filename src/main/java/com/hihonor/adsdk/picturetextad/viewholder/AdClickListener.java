package com.hihonor.adsdk.picturetextad.viewholder;

import android.view.View;

import com.hihonor.adsdk.base.api.BaseAd;

/**
 * kind 0 opens the ad page through StatReports; any other value goes to the reward
 * click handler.
 */
public final class AdClickListener implements View.OnClickListener{

    public final int kind;
    public final BaseAd ad;

    public AdClickListener(BaseAd ad, int kind) {
        this.kind = kind;
        this.ad = ad;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                StatReports.onPage3Click(this.ad, v);
                return;
            default:
                com.hihonor.adsdk.reward.RewardClickActions.onAdClick(this.ad, v);
                return;
        }
    }

}
