/*
 * Maps the ad's layout type, read through getLayoutType() from RewardLayout, to both the resource
 * to inflate and the holder that binds it for the 07 landscape style. Normal types use the
 * 07-specific layouts with an ImmersiveRewardView, while large types reuse the portrait style2
 * layouts with a RewardHorizontalMaxFoldingHolder.
 */
package com.hihonor.adsdk.reward.opt;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;
import com.weltario.getup.R;

/**
 * 核心原则:本类是为满足07横屏的布局展示需求。
 *      对应 07横屏的 各个场景下的 布局展示
 */
public class HorizontalLandscape07Layout extends RewardLayout<RewardHolderBase> {
    @Override
    public int getLayoutId() {
        // Download variants differ only in the resource chosen; any unlisted type falls through to
        // default with LAYOUT_LARGE and gets the style2 non-download layout.
        switch (getLayoutType()) {
            case LAYOUT_NORMAL:
                return R.layout.honor_ads_reward_horizontal_1280_720_07;
            case LAYOUT_NORMAL_DOWNLOAD:
                return R.layout.honor_ads_reward_horizontal_1280_720_07_download;
            case LAYOUT_LARGE_DOWNLOAD:
                return R.layout.honor_ads_reward_portrait_style2_download;
            case LAYOUT_LARGE:
            default:
                return R.layout.honor_ads_reward_portrait_style2;
        }
    }

    @Override
    public RewardHolderBase createView(@NonNull View itemView, @NonNull Context context) {
        RewardHolderBase holder;
        // Must split the types exactly as getLayoutId does, or the holder and the inflated layout
        // would not match; listener is the inherited field passed to each holder.
        switch (getLayoutType()) {
            case LAYOUT_NORMAL:
            case LAYOUT_NORMAL_DOWNLOAD:
                holder = new ImmersiveRewardView(itemView, context, listener);
                break;
            default:
                holder = new RewardHorizontalMaxFoldingHolder(itemView, context, listener);
                break;
        }
        return holder;
    }

    public HorizontalLandscape07Layout(@NonNull BaseAd baseAd, OnVideoPlayListener listener) {
        super(baseAd, listener);
    }
}
