/*
 * Builds the item exposure report event from event extras through the shared putItemFields
 * mapping, and reports it under its own event id with type 0 and priority 1.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;
import com.hihonor.adsdk.base.report.track.event.model.EventExtras;

/**
 * item expose event.
 */
public class ItemExposeEvent extends ItemInfoReportEvent {
    /**
     * Constructor method.
     *
     * @param eventExtras       event extras
     * @param deeplinkValue     deeplink value
     * @param deeplinkParams    deeplink params
     */
    public ItemExposeEvent(EventExtras eventExtras, String deeplinkValue,
                          @NonNull DeeplinkParams deeplinkParams) {
        super(deeplinkValue, deeplinkParams);
        // A null eventExtras adds nothing; otherwise item_pos, type and the other item keys are
        // copied into params.
        putItemFields(eventExtras);
    }

    @Override
    public String getEventId() {
        return "8817000044";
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
