// Stand-in for the Honor ad SDK merged click callback TitleClickListener: the title tap of a feed card (an ad click).
// The int is the variant of the merged callback; its callers use one variant.
package com.hihonor.adsdk.banner.api;

import android.view.View;

import com.hihonor.adsdk.picturetextad.viewholder.StatReports;

public final class TitleClickListener implements View.OnClickListener {
    private final StatReports holder;

    public TitleClickListener(StatReports holder, int kind) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.onAdClick(view);
    }
}
