// Stand-in for the Honor ad SDK visit source event: how the app was entered.
package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

public class VisitSourceEvent extends BaseEvent {
    public VisitSourceEvent(String slotId, DeeplinkParams params) {
        super(slotId, params);
    }

    public VisitSourceEvent setVisitSource(String visitSource) {
        params.put("visit_source", visitSource);
        return this;
    }

    public VisitSourceEvent setSdkVisitSrc(String sdkVisitSrc) {
        params.put("sdk_visit_src", sdkVisitSrc);
        return this;
    }

    public VisitSourceEvent setCallType(int callType) {
        params.put("call_type", String.valueOf(callType));
        return this;
    }
}
