// Stand-in for the Honor ad SDK immersive reward holder: the video fills the screen.
package com.hihonor.adsdk.reward.opt;

import android.content.Context;
import android.view.View;

import com.hihonor.adsdk.common.video.OnVideoPlayListener;

public class ImmersiveRewardView extends RewardHolderBase {
    public ImmersiveRewardView(View itemView, Context context, OnVideoPlayListener listener) {
        super(itemView, context, listener);
    }

    @Override
    public void applyVideoSize() {
        if (adPlayerView != null) {
            adPlayerView.setVideoViewSize(videoWidth, 1, videoHeight);
        }
    }
}
