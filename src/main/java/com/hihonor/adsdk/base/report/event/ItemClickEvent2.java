/*
 * Builds the item click report event from event extras through the item field mapping it shares
 * with the expose event, and reports it under its own event id with type 0 and priority 1.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;
import com.hihonor.adsdk.base.report.track.event.model.EventExtras;

/**
 * item click event.
 */
public class ItemClickEvent2 extends ItemInfoReportEvent {
    /**
     * Constructor method.
     *
     * @param eventExtras    event extras
     * @param deeplinkValue  deeplink value
     * @param deeplinkParams deeplink params
     */
    public ItemClickEvent2(EventExtras eventExtras, String deeplinkValue,
                          @NonNull DeeplinkParams deeplinkParams) {
        super(deeplinkValue, deeplinkParams);
        // A null eventExtras adds no item fields, so the event then carries only what the base
        // constructor put in params.
        putItemFields(eventExtras);
    }

    @Override
    public String getEventId() {
        return "8817000045";
    }

    @Override
    public int getReportType() {
        return 0;
    }

    @Override
    public int getPriority() {
        return 1;
    }
}
