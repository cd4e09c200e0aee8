/*
 * Picks the 11 or 12 portrait layout by the download flag in the layout type, and picks the holder
 * by a global style check rather than by layout type. When RewardUtils.isAdaptiveStyle() is true,
 * a DeviceAdaptiveRewardView binds the view, otherwise a RewardHolderFullScreen; the resources are
 * the same either way.
 */
package com.hihonor.adsdk.reward.opt;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;
import com.weltario.getup.R;
import com.hihonor.adsdk.reward.RewardUtils;

/**
 * 核心原则:本类是为满足11竖屏和12竖屏的布局展示需求。
 *      对应 11竖屏和12竖屏的 各个场景下的 布局展示
 */
public class ImmersivePortrait1112DeviceLayout extends RewardLayout<RewardHolderBase> {
    @Override
    public int getLayoutId() {
        // The default sits with the download types here, so an unknown type gets the download
        // layout, the reverse of the style2 classes.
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
        RewardHolderBase holder;
        // Evaluated on each createView call, so the holder follows the style check at the time the
        // view is created, not when this layout object is constructed.
        if (RewardUtils.isAdaptiveStyle()) {
            holder = new DeviceAdaptiveRewardView(itemView, context, listener);
        } else {
            holder = new RewardHolderFullScreen(itemView, context, listener);
        }
        return holder;
    }

    public ImmersivePortrait1112DeviceLayout(@NonNull BaseAd baseAd, OnVideoPlayListener listener) {
        super(baseAd, listener);
    }
}
