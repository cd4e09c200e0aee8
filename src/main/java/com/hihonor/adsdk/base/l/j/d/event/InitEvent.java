/*
 * Defines an event that passes its conversion type and tracking parameters to BaseEvent unchanged
 * and adds no parameters of its own. It only fixes the event id, event code, report type and
 * report level returned to the reporting layer.
 */
package com.hihonor.adsdk.base.l.j.d.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.event.BaseEvent;
import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

public class InitEvent extends BaseEvent {

    public InitEvent(String covertType, @NonNull DeeplinkParams deeplinkParams) {
        super(covertType, deeplinkParams);
    }

    @Override
    public String getEventId() {
        return "900000701";
    }

    @Override
    public String getEventCode() {
        return "8817000056";
    }

    @Override
    public int getReportType() {
        return 0;
    }

    @Override
    public int getReportLevel() {
        return 1;
    }
}
