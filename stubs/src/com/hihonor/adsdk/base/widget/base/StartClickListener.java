// Stand-in for the Honor ad SDK merged click callback StartClickListener: the start button of a feed video.
// The int is the variant of the merged callback; its callers use one variant.
package com.hihonor.adsdk.base.widget.base;

import android.view.View;

import com.hihonor.adsdk.picturetextad.viewholder.StatReports;

public final class StartClickListener implements View.OnClickListener {
    private final StatReports holder;

    public StartClickListener(StatReports holder, int kind) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        StatReports.onStartClick(holder, view);
    }
}
