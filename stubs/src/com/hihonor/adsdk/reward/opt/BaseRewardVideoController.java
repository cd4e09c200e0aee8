// Stand-in for the Honor ad SDK reward video controller base: play/pause of the reward video view and
// the ad's show state.
package com.hihonor.adsdk.reward.opt;

import android.content.Context;
import android.view.View;

import com.hihonor.adsdk.base.player.HnPictureTextPlayerView;
import com.hihonor.adsdk.common.log.Logger2;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;
import com.weltario.getup.R;

public abstract class BaseRewardVideoController {
    private static final String TAG = "RewardVideoController";
    private final View rootView;
    private final OnVideoPlayListener listener;
    private int showState;

    public BaseRewardVideoController(View rootView, Context context, OnVideoPlayListener listener) {
        this.rootView = rootView;
        this.listener = listener;
    }

    public abstract void handlePlayAction();

    /** Pauses a playing video, otherwise resumes it. */
    public void performPlayAction() {
        HnPictureTextPlayerView player = rootView == null ? null : rootView.findViewById(R.id.ad_player_view);
        if (player == null) {
            return;
        }
        if (player.getPlayState() == HnPictureTextPlayerView.STATE_PLAYING) {
            player.pause();
        } else {
            player.resume();
        }
    }

    public void onAdShow(View view, int showPercent) {
        Logger2.info(TAG, "ad shown " + showPercent + "% on " + view);
    }

    public void setShowState(int showState) {
        this.showState = showState;
    }
}
