/*
 * Binds a vertical picture-text video card and uses this layout's ads_action_ad_view_capsule view
 * as the action view. Material format 1 hides the still image; other formats zero the corner
 * radius, hide the video container and load the first image from a PostedAction posted to the root
 * view. Empty brand or developer text is hidden as INVISIBLE, and the video is sized to a fixed
 * 224dp height.
 */
package com.hihonor.adsdk.picturetextad.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.action.ActionAdView;
import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.common.dialog.ScreenUtils;
import com.hihonor.adsdk.common.log.Logger2;
import com.hihonor.adsdk.common.video.AdVideoSize;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;
import com.weltario.getup.R;

import tasks.PostedAction;

/**
 * 图文视频竖版卡片
 */
public class VerticalVideoViewHolder extends StatReports {

    private static final String TAG = "VerticalVideoViewHolder";

    private final ImageView adImage;
    private final View adVideoContainer;

    public VerticalVideoViewHolder(View itemView, OnVideoPlayListener videoPlayListener) {
        super(itemView, videoPlayListener);
        // Assigned after super(...) returns, so this layout's view is the one getHotZoneViews
        // reads.
        actionAdView = (ActionAdView) findViewById(R.id.ads_action_ad_view_capsule);
        adImage = (ImageView) findViewById(R.id.ad_image);
        adVideoContainer = findViewById(R.id.ad_video_container);
    }

    @Override
    public void bindData(BaseAd baseAd) {
        super.bindData(baseAd);
        if (baseAd == null) {
            Logger2.error(TAG, "baseAd is null.");
            return;
        }
        if (baseAd.getMaterialFormat() == 1) {
            adImage.setVisibility(View.GONE);
        } else {
            // Only the non-video branch clears cornerRadius; format 1 keeps the inherited value.
            cornerRadius = 0;
            loadImageDelayed(baseAd);
            adVideoContainer.setVisibility(View.GONE);
        }
        setVolumeTimeVisible(true);
    }

    @Override
    public void initBrandText(@NonNull BaseAd baseAd) {
        if (brandNameView == null) {
            return;
        }
        if (TextUtils.isEmpty(baseAd.getBrand())) {
            Logger2.info(TAG, "brand is null");
            // INVISIBLE rather than GONE keeps the view's space, so the views around it do not
            // shift.
            brandNameView.setVisibility(View.INVISIBLE);
        } else {
            brandNameView.setVisibility(View.VISIBLE);
            brandNameView.setText(baseAd.getBrand());
        }
    }

    @Override
    public void initDeveloperText(@NonNull BaseAd baseAd) {
        if (developerView == null) {
            return;
        }
        if (TextUtils.isEmpty(baseAd.getDeveloperName())) {
            Logger2.info(TAG, "developName is null");
            developerView.setVisibility(View.INVISIBLE);
        } else {
            developerView.setVisibility(View.VISIBLE);
            developerView.setText(baseAd.getDeveloperName());
        }
    }

    @Override
    public void onVideoSizeChanged(AdVideoSize videoSize) {
        int videoHeight = ScreenUtils.dpToPx(224.0F);
        // Passes 2 and a 224dp height in pixels, where the horizontal holders pass 1 and a width.
        playerView.setVideoViewSize(videoSize, 2, videoHeight);
    }

    @Override
    public View[] getHotZoneViews() {
        // Left slot chain: the source logo if it is visible; otherwise the left barrier when the
        // action view is visible; otherwise null. A null from any step, including a missing left
        // barrier, is replaced by the brand logo in the returned array.
        View leftView = adSourceLogoView;
        if (leftView == null || leftView.getVisibility() != View.VISIBLE) {
            leftView = actionAdView;
            if (leftView != null && leftView.getVisibility() == View.VISIBLE) {
                leftView = findViewById(R.id.ad_barrier_left);
            } else {
                leftView = null;
            }
        }
        return new View[]{leftView == null ? brandLogoView : leftView, findViewById(R.id.ad_barrier_top), null,
            brandNameView};
    }

    private void loadImage5(BaseAd baseAd) {
        loadAdImage(context, baseAd, baseAd.getImages(), 0, adImage, baseAd.getTrackUrl());
    }

    private void loadImageDelayed(final BaseAd baseAd) {
        // The image load waits until the root view runs the posted PostedAction.
        rootView.post(new PostedAction(this, baseAd, 2));
    }

    // 由投递到根布局的任务回调，加载图片
    public static void loadImageAsync(VerticalVideoViewHolder holder, BaseAd baseAd) {
        holder.loadImage5(baseAd);
    }
}
