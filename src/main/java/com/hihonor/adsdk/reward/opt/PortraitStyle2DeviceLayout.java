/*
 * Chooses between the portrait style2 plain and download layouts by the layout type, and chooses
 * the holder by RewardUtils.isAdaptiveStyle() instead. An adaptive style gives a
 * DeviceAdaptiveRewardView, otherwise a RewardHolderFullScreen binds the same inflated view.
 */
package com.hihonor.adsdk.reward.opt;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;
import com.weltario.getup.R;
import com.hihonor.adsdk.reward.RewardUtils;

public class PortraitStyle2DeviceLayout extends RewardLayout<RewardHolderBase> {
    @Override
    public int getLayoutId() {
        // Only the two download types get the download layout; normal, large and any unlisted type
        // get the plain one.
        switch (getLayoutType()) {
            case LAYOUT_LARGE_DOWNLOAD:
            case LAYOUT_NORMAL_DOWNLOAD:
                return R.layout.honor_ads_reward_portrait_style2_download;
            case LAYOUT_NORMAL:
            case LAYOUT_LARGE:
            default:
                return R.layout.honor_ads_reward_portrait_style2;
        }
    }

    @Override
    public RewardHolderBase createView(@NonNull View itemView, @NonNull Context context) {
        RewardHolderBase holder;
        // Checked per createView call, so the same layout object can yield different holders if
        // the style check changes between calls.
        if (RewardUtils.isAdaptiveStyle()) {
            holder = new DeviceAdaptiveRewardView(itemView, context, listener);
        } else {
            holder = new RewardHolderFullScreen(itemView, context, listener);
        }
        return holder;
    }

    public PortraitStyle2DeviceLayout(@NonNull BaseAd baseAd, OnVideoPlayListener listener) {
        super(baseAd, listener);
    }
}
