/*
 * Chooses between the portrait style2 plain and download layouts by the layout type, and always
 * binds the result with a RewardHorizontalMinHolder, unlike PortraitStyle2DeviceLayout, which
 * picks the holder by style.
 */
package com.hihonor.adsdk.reward.opt;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;
import com.weltario.getup.R;

public class PortraitStyle2Layout extends RewardLayout<RewardHolderBase> {
    @Override
    public int getLayoutId() {
        // Any unlisted type falls to default with the normal and large types and gets the plain
        // layout.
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
        // The holder is fixed, whatever the layout type.
        return new RewardHorizontalMinHolder(itemView, context, listener);
    }

    public PortraitStyle2Layout(@NonNull BaseAd baseAd, OnVideoPlayListener listener) {
        super(baseAd, listener);
    }
}
