/*
 * Reward video controller whose play action runs the base class's performPlayAction directly.
 */
package com.hihonor.adsdk.reward.opt;

import android.content.Context;
import android.view.View;

import com.hihonor.adsdk.common.video.OnVideoPlayListener;

public class RewardVideoController extends BaseRewardVideoController {
    public RewardVideoController(View view, Context context, OnVideoPlayListener onVideoPlayListener) {
        super(view, context, onVideoPlayListener);
    }

    /**
     * Handles a play request by delegating at once, with no checks of its own.
     */
    @Override
    public void handlePlayAction() {
        performPlayAction();
    }
}
