/*
 * Reports a click on a list item under ID 8817000007, with priority 0 and mode 1. It first copies
 * the caller's pairs into params, then adds the item position, click type, click subtype and
 * button=3.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

import java.util.LinkedHashMap;

public class ItemClickEvent extends BaseEvent {
    public ItemClickEvent(LinkedHashMap<String,String> linkedHashMap, int itemPos, int clickType, int clickSubType, String positionId, @NonNull DeeplinkParams params){
        super(positionId,params);
        // The same "3" string is kept in the buttonType field and written below as the button
        // parameter.
        String str = String.valueOf(3);
        this.buttonType = str;

        // putAll runs before the puts that follow, so any item_pos, click_type, click_sub_type or
        // button key in the passed map is replaced by the value computed here.
        this.params.putAll(linkedHashMap);
        this.params.put("item_pos", String.valueOf(itemPos));
        this.params.put("click_type", String.valueOf(clickType));
        this.params.put("click_sub_type", String.valueOf(clickSubType));
        this.params.put("button", str);
    }

    @Override
    public String getEventId() {
        return "8817000007";
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public int getMode() {
        return 1;
    }

    private final String buttonType;
}
