/*
 * Routes a click on an ad action view by kind: 0 sends the ad and the clicked view to
 * StatReports.onPage4Click, and any other value goes to the reward handler's onAdActionClick.
 */
package com.hihonor.adsdk.picturetextad.viewholder;

import android.view.View;

import com.hihonor.adsdk.base.api.BaseAd;

public final class AdActionClickListener implements View.OnClickListener{

    public final int kind;
    public final BaseAd ad;

    public AdActionClickListener(BaseAd ad, int kind) {
        this.kind = kind;
        this.ad = ad;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                StatReports.onPage4Click(this.ad, v);
                return;
            default:
                com.hihonor.adsdk.reward.RewardClickActions.onAdActionClick(this.ad, v);
                return;
        }
    }

}
