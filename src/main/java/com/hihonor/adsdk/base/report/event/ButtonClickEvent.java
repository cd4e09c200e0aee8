/*
 * Reports a button click under event ID 8817000030, with priority 0 and mode 1. It stores the
 * caller's click type plus the fixed markers button=2 and type=1.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

public class ButtonClickEvent extends BaseEvent {
    public ButtonClickEvent(int clickType, String positionId, @NonNull DeeplinkParams params) {
        super(positionId, params);

        this.params.put("click_type", String.valueOf(clickType));
        // ButtonTapEvent uses the same event ID and keys but writes button=3, so this value is
        // what tells the two apart.
        this.params.put("button", String.valueOf(2));
        this.params.put("type", String.valueOf(1));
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
