// Stand-in for the Honor ad SDK factory of event tracking parameters (the SDK's DeeplinkParamsFactory
// and ParamsHelper, named in seven places; this one class serves all callers).
package com.hihonor.adsdk.base.report.track.params;

import com.hihonor.adsdk.base.activate.StartAppBean;
import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.bean.BaseAdInfo;
import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

public final class DeeplinkParamsFactory {
    private DeeplinkParamsFactory() {
    }

    /** Parameters of no particular ad. */
    public static DeeplinkParams create() {
        return new DeeplinkParams();
    }

    public static DeeplinkParams create(BaseAd ad) {
        DeeplinkParams params = new DeeplinkParams();
        if (ad != null) {
            params.requestId = ad.getRequestId();
            params.adUnitId = ad.getAdUnitId();
            params.adId = ad.getAdId();
            params.adType = ad.getAdType();
            params.itemPosition = ad.getItemPosition();
        }
        return params;
    }

    public static DeeplinkParams create(String adUnitId, String adId, int itemPosition) {
        DeeplinkParams params = new DeeplinkParams();
        params.adUnitId = adUnitId;
        params.adId = adId;
        params.itemPosition = itemPosition;
        return params;
    }

    public static DeeplinkParams create(StartAppBean bean) {
        DeeplinkParams params = new DeeplinkParams();
        if (bean != null) {
            params.packageName = bean.getPackageName();
        }
        return params;
    }

    public static DeeplinkParams fromAdInfo(BaseAdInfo info) {
        DeeplinkParams params = new DeeplinkParams();
        if (info != null) {
            params.requestId = info.requestId;
            params.adUnitId = info.getAdUnitId();
            params.adId = info.getAdId();
            params.adType = info.adType;
            params.itemPosition = info.itemPosition;
        }
        return params;
    }
}
