// Stand-in for the Honor ad SDK error report event: an error code and its message.
package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

public class ErrorReportEvent extends BaseEvent {
    public ErrorReportEvent(String slotId, DeeplinkParams params, int errorCode, String msg) {
        super(slotId, params);
        this.params.put("error_code", String.valueOf(errorCode));
        this.params.put("msg", msg);
    }
}
