/*
 * Binds an app-download picture-text card on top of the base binding. Material format 1 hides the
 * still image and reshapes the volume/time background corners; any other format hides the video
 * container and loads the first image from a task posted to the root view. The volume/time area
 * always stays hidden, the video is forced into a 56dp square, and the hot zone uses the download
 * button plus a bottom barrier.
 */
package com.hihonor.adsdk.picturetextad.viewholder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.common.dialog.ScreenUtils;
import com.hihonor.adsdk.common.log.Logger2;
import com.hihonor.adsdk.common.video.AdVideoSize;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;
import com.weltario.getup.R;

/**
 * 应用下载类型的图文卡片
 */
public class AppDownloadViewHolder extends StatReports {
    private static final String TAG = "AppDownloadViewHolder";

    private final ImageView adImage;
    private final View adVideoContainer;

    public AppDownloadViewHolder(View itemView, OnVideoPlayListener videoPlayListener) {
        super(itemView, videoPlayListener);
        adImage = (ImageView) itemView.findViewById(R.id.ad_image);
        adVideoContainer = findViewById(R.id.ad_video_container);
    }

    @Override
    public void bindData(BaseAd baseAd) {
        super.bindData(baseAd);
        if (baseAd.getMaterialFormat() == 1) {
            applyCornerRadius2();
            adImage.setVisibility(View.GONE);
        } else {
            loadImageDelayed(baseAd);
            adVideoContainer.setVisibility(View.GONE);
        }
        requestDeveloperLayout();
        setVolumeTimeVisible(false);
    }

    @Override
    public void initBrandText(@NonNull BaseAd baseAd) {
        if (brandNameView == null) {
            return;
        }
        if (baseAd == null) {
            return;
        }
        brandNameView.setText(baseAd.getBrand());
    }

    @Override
    public void setVolumeTimeVisible(boolean isVisible) {
        // The argument is ignored, so every call, including the one at the end of bindData, hides
        // the volume/time area.
        super.setVolumeTimeVisible(false);
    }

    @Override
    public void onVideoSizeChanged(AdVideoSize videoSize) {
        // The incoming size is discarded: 56dp is converted to pixels for both sides, and that
        // width is also passed as the target width.
        int videoWidth = ScreenUtils.dpToPx(56.0F);
        int videoHeight = ScreenUtils.dpToPx(56.0F);
        videoSize = new AdVideoSize(videoWidth, videoHeight);
        playerView.setVideoViewSize(videoSize, 1, videoWidth);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.honor_ads_picture_text_video_reset_layout_app;
    }

    @Override
    public View[] getHotZoneViews() {
        View barrierBottom = findViewById(R.id.ad_barrier_bottom);
        if (barrierBottom == null) {
            barrierBottom = couponView;
        }
        // Slots are left, top, right, bottom, as in the other holders; only left and bottom are
        // filled, and the coupon view stands in when the layout has no bottom barrier.
        return new View[]{downloadButton, null, null, barrierBottom};
    }

    private void applyCornerRadius2() {
        if (volumeTimeLayout == null) {
            Logger2.info(TAG, "volumeTimeLayout is null");
            return;
        }
        Drawable originDrawable = volumeTimeLayout.getBackground();
        if (originDrawable instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) originDrawable;
            // 修改圆角：上方两角为直角，下方两角使用圆角
            float realCornerRadius = cornerRadius;
            if (realCornerRadius > 0) {
                // GradientDrawable takes x/y radius pairs for top-left, top-right, bottom-right
                // and bottom-left, so indices 0-3 get 0 and 4-7 get the radius; a radius of 12
                // gives {0,0,0,0,12,12,12,12}. A radius of 0 or less leaves the drawable
                // unchanged.
                float[] radii = new float[8];
                for (int i = 0; i < radii.length; i++) {
                    radii[i] = (i < radii.length / 2 ? 0 : realCornerRadius);
                }
                gradientDrawable.setCornerRadii(radii);
            }
        }
    }

    private void loadImage2(BaseAd baseAd) {
        loadAdImage(context, baseAd, baseAd.getImages(), 0, adImage, baseAd.getTrackUrl());
    }

    private void loadImageDelayed(final BaseAd baseAd) {
        // The load waits until the root view's queue runs the DispatchRunnable, whose kind 0
        // branch calls loadImageAsync with this holder and ad.
        rootView.post(new DispatchRunnable(this, baseAd, 0));
    }

    // 由投递到根布局的任务回调，加载图片
    public static void loadImageAsync(AppDownloadViewHolder holder, BaseAd baseAd) {
        holder.loadImage2(baseAd);
    }

}
