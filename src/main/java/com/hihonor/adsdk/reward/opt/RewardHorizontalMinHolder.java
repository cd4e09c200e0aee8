/*
 * Sizes the reward video player for a horizontal layout against the smaller side length, in a
 * single step with no follow-up height check.
 */
package com.hihonor.adsdk.reward.opt;

import android.content.Context;
import android.view.View;

import com.hihonor.adsdk.common.log.Logger2;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;

import java.util.Objects;

/**
 * 横屏-按最小尺寸缩放视频。
 */
public class RewardHorizontalMinHolder extends RewardHolderBase {
    private static final String TAG = "RewardHolderBaseHorizontalByMin";

    public RewardHorizontalMinHolder(View itemView, Context context, OnVideoPlayListener onVideoPlayListener) {
        super(itemView, context, onVideoPlayListener);
    }


    @Override
    public void applyVideoSize() {
        if (Objects.isNull(adPlayerView)) {
            Logger2.error(TAG, "AdPlayerView is null");
            return;
        }
        // Passes the inherited minSideLength where RewardHorizontalMaxFoldingHolder passes
        // maxSideLength, so no later resize is attempted here.
        adPlayerView.setVideoViewSize(viewWidth, 1, minSideLength);
    }
}
