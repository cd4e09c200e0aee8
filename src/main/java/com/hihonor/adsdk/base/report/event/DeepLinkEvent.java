package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

/**
 * Deep link report whose item fields are taken from extras after the base is set up.
 */
public class DeepLinkEvent extends ItemInfoReportEvent {
    public DeepLinkEvent(EventTypes.EventExtras extras, String positionId, @NonNull EventTypes.DeeplinkParams params){
        super(positionId, params);

        putItemFields(extras);
    }

    @Override
    public String getEventId() {
        return "8817000046";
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
