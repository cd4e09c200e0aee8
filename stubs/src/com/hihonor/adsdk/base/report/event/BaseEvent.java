// Stand-in for the Honor ad SDK analytics event base. No analytics server is reached here: report()
// writes the event (ids, tracking parameters and the event's own parameters) to the log.
package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;
import com.hihonor.adsdk.common.log.Logger2;

import java.util.LinkedHashMap;
import java.util.Map;

public class BaseEvent {
    protected final Map<String, String> params = new LinkedHashMap<>();
    private final String slotId;
    private final DeeplinkParams deeplinkParams;

    public BaseEvent(String slotId, DeeplinkParams deeplinkParams) {
        this.slotId = slotId;
        this.deeplinkParams = deeplinkParams;
    }

    public BaseEvent addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    public String getEventId() {
        return "";
    }

    public String getEventCode() {
        return "";
    }

    public int getReportType() {
        return 1;
    }

    public int getReportLevel() {
        return 0;
    }

    public int getPriority() {
        return 1;
    }

    public int getMode() {
        return 1;
    }

    public boolean isPersistent() {
        return true;
    }

    public boolean isCacheable() {
        return true;
    }

    public boolean isRealtimeReport() {
        return true;
    }

    public void report() {
        Map<String, String> all = new LinkedHashMap<>();
        if (deeplinkParams != null) {
            all.putAll(deeplinkParams.toMap());
        }
        all.put("slot_id", slotId);
        all.putAll(params);
        Logger2.info("HnAdsEvent", "event " + getEventId() + "/" + getEventCode() + " type=" + getReportType()
                + " priority=" + getPriority() + " " + all);
    }
}
