/*
 * Serves the 09 and 10 landscape styles with one pair of layouts, switching only on whether the
 * layout type is a download variant. Every type gets an ImmersiveRewardView, which is the only
 * difference from ImmersiveHorizontal0910Layout, where the large types get another holder.
 */
package com.hihonor.adsdk.reward.opt;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;
import com.weltario.getup.R;

/**
 * 核心原则:本类是为满足09横屏和10横屏的布局展示需求。
 *      对应 09横屏和10横屏的 各个场景下的 布局展示
 * R.layout.honor_ads_reward_immersive_horizontal_09_or_10
 * R.layout.honor_ads_reward_immersive_horizontal_09_or_10_download
 */
public class ImmersiveHorizontal0910AltLayout extends RewardLayout<RewardHolderBase> {
    @Override
    public int getLayoutId() {
        // Both download types share one resource; LAYOUT_NORMAL, LAYOUT_LARGE and any unlisted
        // type share the other.
        switch (getLayoutType()) {
            case LAYOUT_NORMAL_DOWNLOAD:
            case LAYOUT_LARGE_DOWNLOAD:
                return R.layout.honor_ads_reward_immersive_horizontal_09_or_10_download;
            case LAYOUT_LARGE:
            case LAYOUT_NORMAL:
            default:
                return R.layout.honor_ads_reward_immersive_horizontal_09_or_10;
        }
    }

    @Override
    public RewardHolderBase createView(@NonNull View itemView, @NonNull Context context) {
        // Holder choice ignores getLayoutType(), so changing which resource is returned never
        // changes which holder binds the view.
        return new ImmersiveRewardView(itemView, context, listener);
    }

    public ImmersiveHorizontal0910AltLayout(@NonNull BaseAd baseAd, OnVideoPlayListener listener) {
        super(baseAd, listener);
    }
}
