/*
 * Horizontal video card that runs the parent binding and then asks for the volume/time area to be
 * shown, so it is requested visible on every bind.
 */
package com.hihonor.adsdk.picturetextad.viewholder;

import android.view.View;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;

/**
 * 说明：图文视频卡片，绑定数据后显示音量时长区域
 */
public class HorizontalVideoAutoPlayViewHolder extends HorizontalVideoViewHolder {

    public HorizontalVideoAutoPlayViewHolder(View itemView, OnVideoPlayListener videoPlayListener) {
        super(itemView, videoPlayListener);
    }

    @Override
    public void bindData(BaseAd baseAd) {
        super.bindData(baseAd);
        setVolumeTimeVisible(true);
    }
}
