/*
 * Binds a horizontal picture-text video card that shows either the video container or the first
 * image, chosen by material format, with the image load deferred to a task posted on the root
 * view. The video width fills the root view minus its horizontal padding. For wide template ids
 * the tap hot zone is laid over the root view around the close icon using the barrier views; other
 * templates use the base hot zone logic.
 */
package com.hihonor.adsdk.picturetextad.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.touch.TouchAreaExpander;
import com.hihonor.adsdk.common.dialog.ScreenUtils;
import com.hihonor.adsdk.common.log.Logger2;
import com.hihonor.adsdk.common.video.AdVideoSize;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;
import com.weltario.getup.R;
import com.hihonor.adsdk.picturetextad.layout.TemplateLayouts;

/**
 * 说明：图文视频卡片
 */
public class HorizontalVideoViewHolder extends StatReports {
    private static final String TAG = "HorizontalVideoViewHolder";

    private final ImageView adImage;
    private final View adVideoContainer;

    public HorizontalVideoViewHolder(View itemView, @Nullable OnVideoPlayListener videoPlayListener) {
        super(itemView, videoPlayListener);
        adImage = (ImageView) findViewById(R.id.ad_image);
        adVideoContainer = findViewById(R.id.ad_video_container);
    }

    @Override
    public View[] getHotZoneViews() {
        // Left falls back to the download button and bottom to the coupon view when the layout
        // lacks those barriers; top may stay null and right is always null.
        View leftView = findViewById(R.id.ad_barrier_left);
        if (leftView == null) {
            leftView = downloadButton;
        }
        View topView = findViewById(R.id.ad_barrier_top);
        View rightView = null;
        View bottomView = findViewById(R.id.ad_barrier_bottom);
        if (bottomView == null) {
            bottomView = couponView;
        }
        return new View[]{leftView, topView, rightView, bottomView};
    }

    @Override
    public int getLayoutResId() {
        return R.layout.honor_ads_picture_text_video_reset_layout_and_download_button;
    }

    @Override
    public void bindData(BaseAd baseAd) {
        super.bindData(baseAd);
        // The null check comes after super.bindData, so the base binding runs even for a null ad
        // and only the media setup is skipped.
        if (baseAd == null) {
            Logger2.error(TAG, "baseAd is null.");
            return;
        }
        if (baseAd.getMaterialFormat() == 1) {
            adImage.setVisibility(View.GONE);
        } else {
            loadImageDelayed(baseAd);
            adVideoContainer.setVisibility(View.GONE);
        }
        requestBrandLayout();
    }

    @Override
    public void updateHotZone(@NonNull BaseAd baseAr) {
        // Only wide templates use the overlay expander, which needs a ViewGroup root and the close
        // view; if either is missing the method logs and returns without falling back to the base
        // update.
        if (TemplateLayouts.isWideTemplateId(baseAr.getTemplateId())) {
            if (!(rootView instanceof ViewGroup)) {
                Logger2.error(TAG, "updateHotZone rootView is not ViewGroup,return");
                return;
            }
            if (adFlagCloseView == null) {
                Logger2.error(TAG, "updateHotZone adFlagCloseView is null,return");
                return;
            }
            TouchAreaExpander.updateHotZoneByOverlay(baseAr, (ViewGroup) rootView, adFlagCloseView.getIvClose(), getHotZoneViews());
        } else {
            super.updateHotZone(baseAr);
        }
    }

    @Override
    public void onVideoSizeChanged(AdVideoSize videoSize) {
        int rootVMesWidth = rootView.getMeasuredWidth();
        int rootPaddingStart = rootView.getPaddingStart();
        int rootPaddingEnd = rootView.getPaddingEnd();
        Logger2.info(TAG, "rootVMesWidth :" + rootVMesWidth + ",rootPaddingStart: " + rootPaddingStart + ",rootPaddingEnd: " + rootPaddingEnd);
        // Before layout the measured width is 0, so the screen width is used instead; a 1080px
        // screen with 24px padding on each side gives a video width of 1032.
        if (rootVMesWidth == 0) {
            rootVMesWidth = ScreenUtils.getScreenWidth();
        }
        int videoWidth = rootVMesWidth - rootPaddingStart - rootPaddingEnd;
        playerView.setVideoViewSize(videoSize, 1, videoWidth);
    }

    private void loadImage3(BaseAd baseAd) {
        loadAdImage(context, baseAd, baseAd.getImages(), 0, adImage, baseAd.getTrackUrl());
    }

    private void loadImageDelayed(final BaseAd baseAd) {
        // The image load waits until the root view runs the posted lambda.
        rootView.post(() -> loadImageAsync(this, baseAd));
    }

    // 由投递到根布局的任务回调，加载图片
    public static void loadImageAsync(HorizontalVideoViewHolder holder, BaseAd baseAd) {
        holder.loadImage3(baseAd);
    }
}
