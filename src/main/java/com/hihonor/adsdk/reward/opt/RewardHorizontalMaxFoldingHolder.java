/*
 * Sizes the reward video player for a horizontal layout by first fitting it against the larger
 * side length. It then falls back to the inherited resize when the resulting height exceeds the
 * smaller side.
 */
package com.hihonor.adsdk.reward.opt;

import android.content.Context;
import android.view.View;

import com.hihonor.adsdk.common.log.Logger2;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;

import java.util.Objects;

/**
 * 横屏-按最大尺寸适配折叠屏缩放视频，缩放后高度超出时重新调整。
 */
public class RewardHorizontalMaxFoldingHolder extends RewardHolderBase {
    private static final String TAG = "RewardHolderBaseHorizontalByMaxAdaptFolding";

    public RewardHorizontalMaxFoldingHolder(View itemView, Context context, OnVideoPlayListener onVideoPlayListener) {
        super(itemView, context, onVideoPlayListener);
    }

    @Override
    public void applyVideoSize() {
        // Without a player view there is nothing to size, so the call logs and returns early.
        if (Objects.isNull(adPlayerView)) {
            Logger2.error(TAG, "AdPlayerView is null");
            return;
        }
        adPlayerView.setVideoViewSize(viewWidth, 1, maxSideLength);
        // The check reads the size produced by the call above, so it must follow it. For example,
        // a height of 900 against a minSideLength of 720 triggers resizePlayerView.
        if (adPlayerView.getFinalPlayerSize().getHeight() > minSideLength) {
            Logger2.info(TAG, "zoomVideoBaseHorizontalByMaxAdaptFolding() resize for horizontal & horizontal");
            resizePlayerView();
        }
    }
}
