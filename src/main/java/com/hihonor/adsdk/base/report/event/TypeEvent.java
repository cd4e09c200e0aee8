/*
 * Reports an ad slot type under event ID 8817000060 with priority 0 and mode 1. The slot type
 * number is stored as text under the type key.
 */
package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

public class TypeEvent extends BaseEvent {
    public TypeEvent(String positionId, DeeplinkParams params, int slotType) {
        super(positionId, params);
        this.params.put("type", String.valueOf(slotType));
    }

    @Override
    public String getEventId() {
        return "8817000060";
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public int getMode() {
        return 1;
    }
}
