/*
 * Reports a bare error code under event ID 8817000028 with priority 1 and mode 0, unlike the
 * priority 0, mode 1 pair the click events here use.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

public class ErrorCodeEvent extends BaseEvent {
    public ErrorCodeEvent(int errorCode, String positionId, @NonNull DeeplinkParams params) {
        super(positionId, params);

        // The int becomes text by string concatenation, so 404 is stored as "404".
        this.params.put("error_code", errorCode + "");
    }

    @Override
    public String getEventId() {
        return "8817000028";
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public int getMode() {
        return 0;
    }
}
