/*
 * Builds a report event for the outcome of an action. The constructor adds a message, an error
 * code and an action type to the inherited params map. The overrides fix the event code and ID,
 * with priority 0 and mode 1.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

public class ActionEvent extends BaseEvent {
    public ActionEvent(String positionId, @NonNull DeeplinkParams params, String msg, int errorCode, int action_type) {
        super(positionId, params);
        this.params.put("msg", msg);
        this.params.put("error_code", String.valueOf(errorCode));
        this.params.put("action_type", String.valueOf(action_type));
    }

    /**
     * ActionEvent and TrackUrlEvent are the only events here that override getEventCode as well as
     * getEventId.
     */
    @Override
    public String getEventCode() {
        return "900001057";
    }

    @Override
    public String getEventId() {
        return "8817000070";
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
