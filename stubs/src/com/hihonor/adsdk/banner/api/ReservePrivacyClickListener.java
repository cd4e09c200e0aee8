// Stand-in for the Honor ad SDK merged click callback ReservePrivacyClickListener: the reserve-ad "privacy not provided" tap of a feed card.
// The int is the variant of the merged callback; its callers use one variant.
package com.hihonor.adsdk.banner.api;

import android.view.View;

import com.hihonor.adsdk.picturetextad.viewholder.StatReports;

public final class ReservePrivacyClickListener implements View.OnClickListener {
    private final StatReports holder;

    public ReservePrivacyClickListener(StatReports holder, int kind) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        StatReports.onReservePrivacyClick(holder, view);
    }
}
