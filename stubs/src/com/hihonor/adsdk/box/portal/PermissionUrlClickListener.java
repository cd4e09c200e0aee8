// Stand-in for the Honor ad SDK merged click callback PermissionUrlClickListener: the permissions link of a feed card.
// The int is the variant of the merged callback; its callers use one variant.
package com.hihonor.adsdk.box.portal;

import android.view.View;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.picturetextad.viewholder.StatReports;

public final class PermissionUrlClickListener implements View.OnClickListener {
    private final BaseAd ad;

    public PermissionUrlClickListener(BaseAd ad, int kind) {
        this.ad = ad;
    }

    @Override
    public void onClick(View view) {
        StatReports.onPage2Click(ad, view);
    }
}
