// Stand-in for the Honor ad SDK merged click callback PrivacyUrlClickListener: the privacy link of a feed card.
// The int is the variant of the merged callback; its callers use one variant.
package com.hihonor.adsdk.banner.api;

import android.view.View;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.picturetextad.viewholder.StatReports;

public final class PrivacyUrlClickListener implements View.OnClickListener {
    private final BaseAd ad;

    public PrivacyUrlClickListener(BaseAd ad, int kind) {
        this.ad = ad;
    }

    @Override
    public void onClick(View view) {
        StatReports.onPage1Click(ad, view);
    }
}
