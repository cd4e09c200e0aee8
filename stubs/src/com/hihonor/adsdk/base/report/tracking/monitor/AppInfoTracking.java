// Stand-in for the Honor ad SDK app-info tracker: request, ad, unit, install flag and market package.
package com.hihonor.adsdk.base.report.tracking.monitor;

import com.hihonor.adsdk.base.tracking.report.BaseTrack;

public class AppInfoTracking extends BaseTrack {
    public AppInfoTracking(String requestId, String adUnitId, String adId, int installFlag, String marketPkg) {
        params.put("__REQUEST_ID__", requestId);
        params.put("__AD_UNIT_ID__", adUnitId);
        params.put("__AD_ID__", adId);
        params.put("__INSTALL_FLAG__", String.valueOf(installFlag));
        params.put("__MARKET_PKG__", marketPkg);
    }

    @Override
    public int getEventId() {
        return 43;
    }
}
