// Stand-in for the Honor ad SDK app-info link click tracker (click event with its sub type).
package com.hihonor.adsdk.base.report.tracking.monitor;

import com.hihonor.adsdk.base.tracking.report.BaseTrack;

public class ClickTracking extends BaseTrack {
    public ClickTracking(int clickSubType) {
        params.put("__CLICK_SUB_TYPE__", String.valueOf(clickSubType));
    }

    @Override
    public int getEventId() {
        return 8;
    }
}
