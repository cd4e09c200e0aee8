/*
 * Reports an error under event ID 8817000059 with a type, a numeric code and a message, using
 * priority 1 and mode 0.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

public class ErrorEvent extends BaseEvent {
    public ErrorEvent(String positionId, @NonNull DeeplinkParams params, int type, int errorCode, String errorMsg) {
        super(positionId, params);

        // type and error_code are stored as decimal text, while error_msg is put exactly as
        // passed.
        this.params.put("type", String.valueOf(type));
        this.params.put("error_code", String.valueOf(errorCode));
        this.params.put("error_msg", errorMsg);
    }

    @Override
    public String getEventId() {
        return "8817000059";
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public int getMode() {
        return 0;
    }

    /**
     * ErrorEvent and FailedDeepLinkEvent are the only events here that override isPersistent to
     * return false.
     */
    @Override
    public boolean isPersistent() {
        return false;
    }
}
