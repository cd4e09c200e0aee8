/*
 * Reports a failure that is not tied to an ad slot, under event ID 8817000063. It passes an empty
 * position ID and a fresh DeeplinkParams from DeeplinkParamsFactory to the super constructor.
 */
package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.report.track.params.DeeplinkParamsFactory;

public class FailureEvent extends BaseEvent {
    public FailureEvent(String errorCode, String message) {
        super("", DeeplinkParamsFactory.create());

        // errorCode is already a String here, so it is stored as given rather than converted.
        this.params.put("error_code", errorCode);
        this.params.put("msg", message);
    }

    @Override
    public String getEventId() {
        return "8817000063";
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public int getMode() {
        return 1;
    }
}
