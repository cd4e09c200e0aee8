/*
 * Reports one app-info signal for an ad through two channels. First AppInfoTracking is run as
 * monitoring, then an analytics AppInfoEvent is sent. Both carry the same request id, install flag
 * and market package.
 */
package com.hihonor.adsdk.base.report;

import com.hihonor.adsdk.base.report.analytics.event.AppInfoEvent;
import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;
import com.hihonor.adsdk.base.report.track.params.DeeplinkParamsFactory;
import com.hihonor.adsdk.base.report.tracking.monitor.AppInfoTracking;

public class AppInfoReporter {

    public static void reportAppInfo(String requestId, String adUnitId, String adId, int installFlag,
            String marketPkg) {
        // APPINFO事件监测
        new AppInfoTracking(requestId, adId, adUnitId, installFlag, marketPkg).track(requestId, adId);
        // APPINFO事件上报
        DeeplinkParams deeplinkParams = DeeplinkParamsFactory.create(adUnitId, adId, -1);
        // AppInfoTracking takes adId before adUnitId, while the factory above takes adUnitId
        // first, so keep each call's own argument order.
        new AppInfoEvent(requestId, deeplinkParams, installFlag, marketPkg).send();
    }
}
