// Stand-in for the Honor ad SDK large-screen reward holder: the video is a 16:9 box across the short
// screen side.
package com.hihonor.adsdk.reward.opt;

import android.content.Context;
import android.view.View;

import com.hihonor.adsdk.common.video.OnVideoPlayListener;

public class DeviceAdaptiveRewardView extends RewardHolderBase {
    public DeviceAdaptiveRewardView(View itemView, Context context, OnVideoPlayListener listener) {
        super(itemView, context, listener);
    }

    @Override
    public void applyVideoSize() {
        if (adPlayerView != null) {
            adPlayerView.setVideoViewSize(minSideLength, 1, minSideLength * 9 / 16);
        }
    }
}
