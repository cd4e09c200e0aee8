/*
 * Reports a tap under event ID 8817000030. The tap type goes under the same click_type key that
 * ButtonClickEvent uses, with the fixed values type=1 and button=3.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

public class ButtonTapEvent extends BaseEvent {
    public ButtonTapEvent(int tapType, String positionId, @NonNull DeeplinkParams params) {
        super(positionId, params);

        this.params.put("click_type", String.valueOf(tapType));
        this.params.put("type", String.valueOf(1));
        // button=3 is the only parameter set here that differs from ButtonClickEvent, which writes
        // button=2.
        this.params.put("button", String.valueOf(3));
    }

    @Override
    public String getEventId() {
        return "8817000030";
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
