// Stand-in for the Honor ad SDK reward video holder base: the player view of the layout and the
// screen sizes a holder fits the video into; applyVideoSize, the fitting hook, runs once they are known.
package com.hihonor.adsdk.reward.opt;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import com.hihonor.adsdk.base.player.HnPictureTextPlayerView;
import com.hihonor.adsdk.common.video.AdVideoSize;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;
import com.weltario.getup.R;

public class RewardHolderBase {
    public final View itemView;
    public final OnVideoPlayListener videoPlayListener;
    public final HnPictureTextPlayerView adPlayerView;
    public final int viewWidth;
    public final int videoWidth;
    public final int videoHeight;
    public final int maxSideLength;
    public final int minSideLength;

    public RewardHolderBase(View itemView, Context context, OnVideoPlayListener videoPlayListener) {
        this.itemView = itemView;
        this.videoPlayListener = videoPlayListener;
        this.adPlayerView = itemView == null ? null : itemView.findViewById(R.id.ad_player_view);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.viewWidth = metrics.widthPixels;
        this.videoWidth = metrics.widthPixels;
        this.videoHeight = metrics.heightPixels;
        this.maxSideLength = Math.max(metrics.widthPixels, metrics.heightPixels);
        this.minSideLength = Math.min(metrics.widthPixels, metrics.heightPixels);
        if (adPlayerView != null) {
            adPlayerView.setVideoListener(videoPlayListener);
        }
        applyVideoSize();
    }

    public void applyVideoSize() {
    }

    /** Shrinks the player so its height fits the short screen side, keeping its aspect ratio. */
    public void resizePlayerView() {
        AdVideoSize size = adPlayerView == null ? null : adPlayerView.getFinalPlayerSize();
        if (size == null || size.getHeight() <= minSideLength || size.getHeight() == 0) {
            return;
        }
        adPlayerView.setVideoViewSize(size.getWidth() * minSideLength / size.getHeight(), 1, minSideLength);
    }
}
