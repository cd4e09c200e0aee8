// Stand-in for the Honor ad SDK merged click callback VolumeClickListener: the volume toggle of a feed video.
// The int is the variant of the merged callback; its callers use one variant.
package com.hihonor.adsdk.banner.api;

import android.view.View;

import com.hihonor.adsdk.picturetextad.viewholder.StatReports;

public final class VolumeClickListener implements View.OnClickListener {
    private final StatReports holder;

    public VolumeClickListener(StatReports holder, int kind) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        StatReports.onVolumeClick(holder, view);
    }
}
