// Stand-in for the Honor ad SDK analytics app-info event: install flag and market package.
package com.hihonor.adsdk.base.report.analytics.event;

import com.hihonor.adsdk.base.report.event.BaseEvent;
import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

public class AppInfoEvent extends BaseEvent {
    public AppInfoEvent(String requestId, DeeplinkParams params, int installFlag, String marketPkg) {
        super("", params);
        this.params.put("request_id", requestId);
        this.params.put("install_flag", String.valueOf(installFlag));
        this.params.put("market_pkg", marketPkg);
    }

    public void send() {
        report();
    }
}
