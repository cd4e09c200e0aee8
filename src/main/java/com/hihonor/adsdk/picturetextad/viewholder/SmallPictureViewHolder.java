/*
 * Binds a small-picture card that shows either the video container or the first image, chosen by
 * material format, with the image loaded from a task posted to the root view. The volume/time area
 * is always hidden, and the video is sized from the media layout's width at a 3:2 width-to-height
 * ratio.
 */
package com.hihonor.adsdk.picturetextad.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.common.dialog.ScreenUtils;
import com.hihonor.adsdk.common.log.Logger2;
import com.hihonor.adsdk.common.video.AdVideoSize;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;
import com.weltario.getup.R;

/**
 * 图文小图卡片
 */
public class SmallPictureViewHolder extends StatReports {
    private static final String TAG = "SmallPictureViewHolder";

    private final View adImageOrVideoLayout;
    private final ImageView adImage;
    private final View adVideoContainer;

    public SmallPictureViewHolder(View itemView, OnVideoPlayListener videoPlayListener) {
        super(itemView, videoPlayListener);
        adImageOrVideoLayout = findViewById(R.id.ad_image_or_video_layout);
        adImage = (ImageView) findViewById(R.id.ad_image);
        adVideoContainer = findViewById(R.id.ad_video_container);
    }

    @Override
    public void bindData(BaseAd baseAd) {
        super.bindData(baseAd);
        if (baseAd == null) {
            return;
        }
        if (baseAd.getMaterialFormat() == 1) {
            adImage.setVisibility(View.GONE);
        } else {
            loadImageDelayed(baseAd);
            adVideoContainer.setVisibility(View.GONE);
        }
        requestBrandLayout();
        setVolumeTimeVisible(false);
    }

    @Override
    public void setVolumeTimeVisible(boolean isVisible) {
        super.setVolumeTimeVisible(false);
    }

    @Override
    public void onVideoSizeChanged(AdVideoSize videoSize) {
        int rootVMesWidth = adImageOrVideoLayout.getMeasuredWidth();
        Logger2.info(TAG, "rootVMesWidth :" + rootVMesWidth);
        // If the media layout is not yet measured, 30% of the screen width is used; a 1080px
        // screen gives 324.
        if (rootVMesWidth == 0) {
            rootVMesWidth = (int) (ScreenUtils.getScreenWidth() * 0.3F);
        }
        // The incoming size is replaced; the height is about two thirds of the width, cut down to
        // an int by the cast.
        videoSize = new AdVideoSize(rootVMesWidth, (int) (rootVMesWidth * 0.2F / 0.3F));
        playerView.setVideoViewSize(videoSize, 1, rootVMesWidth);
    }

    @Override
    public View[] getHotZoneViews() {
        View rightView = findViewById(R.id.ad_barrier_right);
        // The download button, title, right barrier and coupon view go straight into the slots, so
        // any view this layout lacks stays null.
        return new View[]{downloadButton, titleView, rightView, couponView};
    }

    private void loadImage4(BaseAd baseAd) {
        loadAdImage(context, baseAd, baseAd.getImages(), 0, adImage, baseAd.getTrackUrl());
    }

    private void loadImageDelayed(final BaseAd baseAd) {
        // The image load waits until the root view runs the posted lambda.
        rootView.post(() -> loadImageAsync(this, baseAd));
    }

    // 由投递到根布局的任务回调，加载图片
    public static void loadImageAsync(SmallPictureViewHolder holder, BaseAd baseAd) {
        holder.loadImage4(baseAd);
    }

}
