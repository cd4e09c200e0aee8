// Stand-in for the Honor ad SDK merged click callback ReplayClickListener: the replay button of a feed video end card.
// The int is the variant of the merged callback; its callers use one variant.
package com.hihonor.adsdk.base.widget.web;

import android.view.View;

import com.hihonor.adsdk.picturetextad.viewholder.StatReports;

public final class ReplayClickListener implements View.OnClickListener {
    private final StatReports holder;

    public ReplayClickListener(StatReports holder, int kind) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        StatReports.onReplayClick(holder, view);
    }
}
