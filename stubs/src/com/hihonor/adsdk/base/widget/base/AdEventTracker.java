// Stand-in for the Honor ad SDK click/exposure tracker of one ad: the click and the exposure are
// reported once each to the ad's common monitor urls as click (8) and show (1) tracks.
package com.hihonor.adsdk.base.widget.base;

import android.graphics.Point;
import android.view.View;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.tracking.report.ClickEventTrack;
import com.hihonor.adsdk.base.tracking.report.ShowTrack;

public class AdEventTracker {
    private BaseAd ad;
    private int viewWidth;
    private int viewHeight;
    private boolean exposed;

    public void bindAd(BaseAd ad) {
        this.ad = ad;
    }

    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    public void onClick(Point down, Point up, int clickViewType, float upPressure, float downPressure,
            int reserved, int actionType) {
        if (ad == null || ad.getTrackUrl() == null) {
            return;
        }
        String action = "{\"type\":" + clickViewType + ",\"action\":" + actionType
                + ",\"down\":\"" + (down == null ? "" : down.x + "," + down.y)
                + "\",\"up\":\"" + (up == null ? "" : up.x + "," + up.y) + "\"}";
        new ClickEventTrack(0, action).track(ad, ad.getTrackUrl().getCommons());
    }

    public void onExpose(View target, int showPercent) {
        if (exposed || ad == null || ad.getTrackUrl() == null) {
            return;
        }
        exposed = true;
        int width = target == null ? viewWidth : target.getWidth();
        int height = target == null ? viewHeight : target.getHeight();
        new ShowTrack(width, height).track(ad, ad.getTrackUrl().getCommons());
    }
}
