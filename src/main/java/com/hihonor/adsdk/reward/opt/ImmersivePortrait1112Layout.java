/*
 * Selects the 11 or 12 portrait immersive layout by whether the layout type is a download variant,
 * and always binds it with a RewardHorizontalMinHolder. It uses the same resources as
 * ImmersivePortrait1112DeviceLayout and differs only in having a fixed holder.
 */
package com.hihonor.adsdk.reward.opt;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;
import com.weltario.getup.R;

/**
 * 核心原则:本类是为满足11竖屏和12竖屏的布局展示需求。
 *      对应 11竖屏和12竖屏的 各个场景下的 布局展示
 */
public class ImmersivePortrait1112Layout extends RewardLayout<RewardHolderBase> {
    @Override
    public int getLayoutId() {
        // An unknown type falls to default together with the download types and gets the download
        // layout.
        switch (getLayoutType()) {
            case LAYOUT_NORMAL:
            case LAYOUT_LARGE:
                return R.layout.honor_ads_reward_immersive_portrait_11_or_12;
            case LAYOUT_NORMAL_DOWNLOAD:
            case LAYOUT_LARGE_DOWNLOAD:
            default:
                return R.layout.honor_ads_reward_immersive_portrait_11_or_12_download;
        }
    }

    @Override
    public RewardHolderBase createView(@NonNull View itemView, @NonNull Context context) {
        // No branch on type or style: normal, large and download variants all get the same holder.
        return new RewardHorizontalMinHolder(itemView, context, listener);
    }

    public ImmersivePortrait1112Layout(@NonNull BaseAd baseAd, OnVideoPlayListener listener) {
        super(baseAd, listener);
    }
}
