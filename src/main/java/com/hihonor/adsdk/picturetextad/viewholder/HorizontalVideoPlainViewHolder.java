/*
 * Horizontal video card whose volume/time area never shows: bindData requests it hidden after the
 * parent binding, and the setVolumeTimeVisible override replaces any requested value with false.
 */
package com.hihonor.adsdk.picturetextad.viewholder;

import android.view.View;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;

/**
 * 说明：图文视频卡片，音量时长区域始终隐藏
 */
public class HorizontalVideoPlainViewHolder extends HorizontalVideoViewHolder {
    public HorizontalVideoPlainViewHolder(View itemView, OnVideoPlayListener videoPlayListener) {
        super(itemView, videoPlayListener);
    }

    @Override
    public void bindData(final BaseAd baseAd) {
        super.bindData(baseAd);
        setVolumeTimeVisible(false);
    }

    @Override
    public void setVolumeTimeVisible(boolean isVisible) {
        super.setVolumeTimeVisible(false);
    }
}
