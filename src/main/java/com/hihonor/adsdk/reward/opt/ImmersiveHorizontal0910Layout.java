/*
 * Serves the 09 and 10 landscape styles: getLayoutId and createView both switch on the same
 * getLayoutType() value, one choosing the download or plain resource and the other choosing the
 * holder. Normal versus large does not change the resource, only the holder, so large types
 * inflate the same view tree but bind it with a RewardHorizontalMaxFoldingHolder.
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
public class ImmersiveHorizontal0910Layout extends RewardLayout<RewardHolderBase> {
    @Override
    public int getLayoutId() {
        // Download types map to the download resource; everything else, unknown types included,
        // maps to the plain one.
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
        RewardHolderBase holder;
        // Normal types, download or not, use ImmersiveRewardView; LAYOUT_LARGE,
        // LAYOUT_LARGE_DOWNLOAD and any unknown type take the default branch.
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

    public ImmersiveHorizontal0910Layout(@NonNull BaseAd baseAd, OnVideoPlayListener listener) {
        super(baseAd, listener);
    }
}
