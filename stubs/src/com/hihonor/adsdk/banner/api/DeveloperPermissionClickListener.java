// Stand-in for the Honor ad SDK merged click callback DeveloperPermissionClickListener: the "permissions not provided" tap of a feed card.
// The int is the variant of the merged callback; its callers use one variant.
package com.hihonor.adsdk.banner.api;

import android.view.View;

import com.hihonor.adsdk.picturetextad.viewholder.StatReports;

public final class DeveloperPermissionClickListener implements View.OnClickListener {
    private final StatReports holder;

    public DeveloperPermissionClickListener(StatReports holder, int kind) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        StatReports.onDeveloperPermissionClick(holder, view);
    }
}
