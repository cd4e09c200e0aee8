/*
 * Reports a caught exception under event ID 8817000064 with priority 1 and mode 1. It stores the
 * exception's message and class name plus a separate free-form message.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

public class ExceptionEvent extends BaseEvent {
    public ExceptionEvent(String positionId, @NonNull DeeplinkParams params, String exceptionMessage, String exceptionClassName, String msg) {
        super(positionId, params);
        // All three strings go to put as passed, with no null check, so a missing exception
        // message is handed on as null.
        this.params.put("exception_message", exceptionMessage);
        this.params.put("exception_class_name", exceptionClassName);
        this.params.put("msg", msg);
    }

    @Override
    public String getEventId() {
        return "8817000064";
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
