package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

/**
 * Landing page report; item fields are copied from extras after base setup.
 */
public class LandingPageEvent extends ItemInfoReportEvent {
    public LandingPageEvent(EventTypes.EventExtras extras, String positionId, @NonNull EventTypes.DeeplinkParams params){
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
