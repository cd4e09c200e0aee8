/*
 * Reports a deep link event under ID 8817000046, with priority 0 and mode 1. It adds no keys of
 * its own and takes every extra parameter from the given extras through the inherited
 * putItemFields.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;
import com.hihonor.adsdk.base.report.track.event.model.EventExtras;

public class DeepLinkEvent extends ItemInfoReportEvent {
    public DeepLinkEvent(EventExtras extras, String positionId, @NonNull DeeplinkParams params){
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
