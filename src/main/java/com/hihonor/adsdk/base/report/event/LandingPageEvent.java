/*
 * Reports a landing page event under ID 8817000055 with priority 0 and mode 1. Like DeepLinkEvent,
 * it adds no keys of its own and takes every item field from the extras through putItemFields.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;
import com.hihonor.adsdk.base.report.track.event.model.EventExtras;

public class LandingPageEvent extends ItemInfoReportEvent {
    public LandingPageEvent(EventExtras extras, String positionId, @NonNull DeeplinkParams params){
        super(positionId, params);

        putItemFields(extras);
    }

    @Override
    public String getEventId() {
        return "8817000055";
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
