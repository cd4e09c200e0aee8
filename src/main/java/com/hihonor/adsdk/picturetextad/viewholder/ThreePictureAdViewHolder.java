/*
 * Binds a three-image card. After the base binding it posts a PostedTask, built from this holder,
 * the ad and kind 5, to the root view and requests the brand layout. loadImages fills the three
 * image views from indexes 0, 1 and 2 of the ad's image list.
 */
package com.hihonor.adsdk.picturetextad.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;
import com.weltario.getup.R;

import tasks.PostedTask;

/**
 * 三小图
 */
public class ThreePictureAdViewHolder extends StatReports {
    private static final String TAG = "ThreePictureAdViewHolder";
    private static final String ASPECT_RATIO = "3:2";

    private final ImageView adImage;
    private final ImageView adImage2;
    private final ImageView adImage3;

    public ThreePictureAdViewHolder(View itemView, OnVideoPlayListener videoPlayListener) {
        super(itemView, videoPlayListener);
        adImage = (ImageView) findViewById(R.id.ad_image);
        adImage2 = (ImageView) findViewById(R.id.ad_image2);
        adImage3 = (ImageView) findViewById(R.id.ad_image3);
    }

    @Override
    public View[] getHotZoneViews() {
        View topView = findViewById(R.id.ad_barrier_top);
        View bottomView = findViewById(R.id.ad_barrier_bottom);
        // The coupon view stands in for a missing bottom barrier; the right slot is always null.
        if (bottomView == null) {
            bottomView = couponView;
        }
        return new View[]{downloadButton, topView, null, bottomView};
    }

    @Override
    public void bindData(BaseAd baseAd) {
        super.bindData(baseAd);
        // A null ad skips both the posted image load and the brand layout request.
        if (baseAd == null) {
            return;
        }
        rootView.post(new PostedTask(this, baseAd, 5));
        requestBrandLayout();
    }

    private void loadImages(BaseAd baseAd) {
        // All three calls share the same image list and track URL and differ only in index and
        // target view.
        loadAdImage(context, baseAd, baseAd.getImages(), 0, adImage, baseAd.getTrackUrl());
        loadAdImage(context, baseAd, baseAd.getImages(), 1, adImage2, baseAd.getTrackUrl());
        loadAdImage(context, baseAd, baseAd.getImages(), 2, adImage3, baseAd.getTrackUrl());
    }

    // 由投递到根布局的任务回调，加载三张图片
    public static void loadImageAsync(ThreePictureAdViewHolder holder, BaseAd baseAd) {
        holder.loadImages(baseAd);
    }
}
