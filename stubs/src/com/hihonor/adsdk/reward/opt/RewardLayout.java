// Stand-in for the Honor ad SDK reward layout chooser base: a layout type from the ad (download or
// not) and the screen (large or not); subclasses map it to a layout and a holder.
package com.hihonor.adsdk.reward.opt;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.util.AdTypeUtil;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;

public abstract class RewardLayout<T> {
    public static final int LAYOUT_NORMAL = 0;
    public static final int LAYOUT_NORMAL_DOWNLOAD = 1;
    public static final int LAYOUT_LARGE = 2;
    public static final int LAYOUT_LARGE_DOWNLOAD = 3;

    public final BaseAd baseAd;
    public final OnVideoPlayListener listener;

    public RewardLayout(BaseAd baseAd, OnVideoPlayListener listener) {
        this.baseAd = baseAd;
        this.listener = listener;
    }

    public int getLayoutType() {
        boolean large = Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
        boolean download = AdTypeUtil.isDownloadAd(baseAd);
        if (large) {
            return download ? LAYOUT_LARGE_DOWNLOAD : LAYOUT_LARGE;
        }
        return download ? LAYOUT_NORMAL_DOWNLOAD : LAYOUT_NORMAL;
    }

    public abstract int getLayoutId();

    public abstract T createView(View itemView, Context context);
}
