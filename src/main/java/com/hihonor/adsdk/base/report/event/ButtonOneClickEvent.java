package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

import java.util.LinkedHashMap;

/**
 * button one click event.
 */
public class ButtonOneClickEvent extends BaseEvent {
    /**
     * This fixed id tells this event apart from the other button events, which share the same
     * event id.
     */
    private final String buttonId = "1";

    /**
     * Constructor method.
     *
     * @param clickParams       click params
     * @param itemPos           item pos
     * @param clickType         click type
     * @param clickSubType      click sub type
     * @param deeplinkValue     deeplink value
     * @param deeplinkParams    deeplink params
     */
    public ButtonOneClickEvent(LinkedHashMap<String, String> clickParams, int itemPos,
                               int clickType, int clickSubType, String deeplinkValue,
                               @NonNull DeeplinkParams deeplinkParams) {
        super(deeplinkValue, deeplinkParams);
        // Caller params are copied first; the fixed fields below, including "button", always
        // overwrite any key of the same name.
        params.putAll(clickParams);
        params.put("item_pos", String.valueOf(itemPos));
        params.put("click_type", String.valueOf(clickType));
        params.put("click_sub_type", String.valueOf(clickSubType));
        params.put("button", buttonId);
    }

    @Override
    public String getEventId() {
        // All the button click classes share this id, so only the "button" field tells them apart.
        return "8817000007";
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
