/*
 * Bridges callbacks from an aggregated third-party express ad into the SDK's own reporting. Each
 * callback first runs the proxy's handling. It then reads the matching parameter object (click,
 * expose or skip) from the express ad and feeds it to an event tracker or to skip tracks, both
 * bound to a BaseAdImpl built from the ad info. The express ad must have filled that parameter
 * before the callback fires. When the parameter is null, nothing beyond the proxy's handling is
 * recorded.
 */
package com.hihonor.adsdk.aggregation.access;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.agg.api.AggAdBaseExpressAd;
import com.hihonor.adsdk.base.agg.api.AggAdClickParam;
import com.hihonor.adsdk.base.agg.api.AggAdExposeParam;
import com.hihonor.adsdk.base.agg.api.AggAdSkipParam;
import com.hihonor.adsdk.base.api.BaseAdImpl;
import com.hihonor.adsdk.base.bean.BaseAdInfo;
import com.hihonor.adsdk.base.callback.AdListenerProxy;
import com.hihonor.adsdk.base.report.event.ClickEvent;
import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;
import com.hihonor.adsdk.base.report.track.params.DeeplinkParamsFactory;
import com.hihonor.adsdk.base.tracking.report.SkipTrack;
import com.hihonor.adsdk.base.widget.base.AdEventTracker;
import com.hihonor.adsdk.common.log.Logger2;

import java.util.Objects;

public class AggAdListener extends AdListenerProxy {
    private static final String TAG = "AggAdListener";
    private final AggAdBaseExpressAd expressAd;
    @NonNull
    private final BaseAdImpl adImpl;
    private final AdEventTracker clickTracker;

    public AggAdListener(@NonNull BaseAdInfo baseAdInfo, @NonNull AggAdBaseExpressAd aggAdBaseExpressAd) {
        super(null);
        this.expressAd = aggAdBaseExpressAd;
        this.adImpl = new BaseAdImpl(baseAdInfo);
        this.clickTracker = new AdEventTracker();
        // Binding ties every click and exposure the tracker records to this ad's info.
        this.clickTracker.bindAd(this.adImpl);
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AggAdClickParam clickParam = expressAd.getClickParam();
        // Without a click parameter from the express ad, the click is not tracked here beyond the
        // proxy's handling.
        if (clickParam != null) {
            clickTracker.setViewWidth(clickParam.viewWidth);
            clickTracker.setViewHeight(clickParam.viewHeight);
            clickTracker.onClick(clickParam.downTouchPoint, clickParam.upTouchPoint,
                clickParam.clickViewType, clickParam.upPressure, clickParam.downPressure, 0, clickParam.actionType);
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        AggAdExposeParam expParam = expressAd.getExposeParam();
        // Exposure is tracked only when the express ad supplies the exposed view and its shown
        // percentage.
        if (expParam != null) {
            this.clickTracker.onExpose(expParam.target, expParam.showPercent);
        }
    }

    @Override
    public void onAdImpressionFailed(int errorCode, String errorMsg) {
        super.onAdImpressionFailed(errorCode, errorMsg);
    }

    @Override
    public void onAdSkip(int skipType) {
        super.onAdSkip(skipType);
        BaseAdImpl adImpl = this.adImpl;
        AggAdSkipParam skipParam = expressAd.getSkipParam();
        // Without a skip parameter, neither a skip track nor the click event is reported.
        if (skipParam == null) {
            Logger2.warn(TAG, "onAdSkip, skipParam is null.");
            return;
        }
        int duration = skipParam.time;
        boolean isClick = skipParam.isClick;
        String skipMessage = "jumpOverClose and isClick " + isClick + ", Duration of playback " + duration;
        // Both skip tracks and the click event need track URLs; when there are none, the skip only
        // reaches the proxy.
        if (Objects.nonNull(adImpl.getTrackUrl())) {
            DeeplinkParams params = DeeplinkParamsFactory.create(adImpl);
            // closed_action is 1 when the user tapped to skip, which also records the touch points
            // and pressures. It is 2 for a skip without a tap, which tracks only the playback
            // duration.
            int closedAction = 1;
            if (isClick) {
                SkipTrack skipTrack = new SkipTrack(duration, skipParam.downTouchPoint.x, skipParam.downTouchPoint.y, skipParam.upTouchPoint.x, skipParam.upTouchPoint.y, skipParam.upPressure, skipParam.downPressure);
                skipTrack.track(adImpl, adImpl.getTrackUrl().getCommons());
            } else {
                closedAction = 2;
                SkipTrack durationTrack = new SkipTrack(duration);
                durationTrack.track(adImpl, adImpl.getTrackUrl().getCommons());
            }
            // The skip type goes out as the event's action code, with the tap flag and the
            // duration in its message.
            new ClickEvent(this.adImpl, this.adImpl.getAdUnitId(), params, String.valueOf(skipType), skipMessage).addParam("closed_action", String.valueOf(closedAction)).report();
        }
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public void onMiniAppStarted() {
        super.onMiniAppStarted();
    }
}
