// Stand-in for the Honor ad SDK analytics click event of the app-info links (sent with send()).
package com.hihonor.adsdk.base.report.analytics.event;

import com.hihonor.adsdk.base.report.event.BaseEvent;
import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

public class ClickEvent extends BaseEvent {
    public ClickEvent(int clickSubType, String adUnitId, DeeplinkParams params) {
        super(adUnitId, params);
        this.params.put("click_sub_type", String.valueOf(clickSubType));
    }

    public void send() {
        report();
    }
}
