/*
 * Chooses the layout resource for the 08 portrait style from the ad's layout type, while one
 * holder type binds every case. Normal types get the 08-specific layouts and large types the
 * shared portrait style2 layouts, each in a download or plain variant.
 */
package com.hihonor.adsdk.reward.opt;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;
import com.weltario.getup.R;

/**
 * 核心原则:本类是为满足08竖屏的布局展示需求。
 *      对应 08竖屏的 各个场景下的 布局展示
 */
public class HorizontalPortrait08Layout extends RewardLayout<RewardHolderBase> {
    @Override
    public int getLayoutId() {
        // Any unlisted type is handled like LAYOUT_LARGE and gets the style2 non-download layout.
        switch (getLayoutType()) {
            case LAYOUT_NORMAL:
                return R.layout.honor_ads_reward_horizontal_720_1280_08;
            case LAYOUT_NORMAL_DOWNLOAD:
                return R.layout.honor_ads_reward_horizontal_720_1280_08_download;
            case LAYOUT_LARGE_DOWNLOAD:
                return R.layout.honor_ads_reward_portrait_style2_download;
            case LAYOUT_LARGE:
            default:
                return R.layout.honor_ads_reward_portrait_style2;
        }
    }

    @Override
    public RewardHolderBase createView(@NonNull View itemView, @NonNull Context context) {
        // Unlike the 07 landscape class, the holder ignores the layout type, so the large style2
        // layouts are also bound by ImmersiveRewardView.
        return new ImmersiveRewardView(itemView, context, listener);
    }

    public HorizontalPortrait08Layout(@NonNull BaseAd baseAd, OnVideoPlayListener listener) {
        super(baseAd, listener);
    }
}
