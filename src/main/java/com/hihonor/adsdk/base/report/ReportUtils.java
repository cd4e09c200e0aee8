/*
 * Reports a click on an app-info element of an ad. It sends an analytics ClickEvent with the ad
 * unit id and deeplink params, then runs ClickTracking against the ad's common tracking URLs, both
 * tagged with the same click sub-type.
 */
package com.hihonor.adsdk.base.report;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.report.analytics.event.ClickEvent;
import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;
import com.hihonor.adsdk.base.report.track.params.DeeplinkParamsFactory;
import com.hihonor.adsdk.base.report.tracking.monitor.ClickTracking;
import com.hihonor.adsdk.common.log.Logger2;

public final class ReportUtils {

    private static final String TAG = "ReportUtils";

    public static void reportAppInfoClick(int clickSubType, BaseAd baseAd) {
        // A null ad is logged at debug level and nothing is reported.
        if (baseAd == null) {
            Logger2.debug(TAG, "reportAppInfoClickEvent baseAd is null");
            return;
        }

        DeeplinkParams deeplinkParams = DeeplinkParamsFactory.create(baseAd);
        new ClickEvent(clickSubType, baseAd.getAdUnitId(), deeplinkParams).send();
        // getTrackUrl() must be non-null here, or this throws after the click event has already
        // been sent.
        new ClickTracking(clickSubType).track(baseAd, baseAd.getTrackUrl().getCommons());
    }
}
