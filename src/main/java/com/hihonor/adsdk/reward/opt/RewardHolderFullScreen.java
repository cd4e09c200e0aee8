package com.hihonor.adsdk.reward.opt;

import android.content.Context;
import android.view.View;

import com.hihonor.adsdk.common.log.Logger2;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;

import java.util.Objects;

/**
 * Full Screen reward Ad
 */
public class RewardHolderFullScreen extends RewardHolderBase {
    private static final String TAG = "RewardHolderFullScreen";

    @Override
    public void applyVideoSize() {
        // The player view may be absent; in that case resizing is skipped with an error log.
        if (Objects.isNull(this.adPlayerView)) {
            Logger2.error(TAG, "AdPlayerView is null");
            return;
        }
        // Sizes the player to the video's own dimensions; the middle argument 1 is passed through
        // as it is.
        this.adPlayerView.setVideoViewSize(this.videoWidth, 1, this.videoHeight);
    }

    /**
     * Initializes the view holder for full-screen video advertisements.
     *
     * @param bindRoot The root view hierarchy used for layout binding.
     * @param context The calling context.
     * @param videoPlayListener Listener to handle various video lifecycle events and errors.
     */
    public RewardHolderFullScreen(
            View bindRoot, Context context, OnVideoPlayListener videoPlayListener) {
        super(bindRoot, context, videoPlayListener);
    }
}
