package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

import java.util.LinkedHashMap;

/**
 * item action event.
 */
public class ItemActionEvent extends BaseEvent {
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
    public ItemActionEvent(LinkedHashMap<String, String> clickParams, int itemPos, int clickType, int clickSubType,
                           String deeplinkValue, @NonNull DeeplinkParams deeplinkParams) {
        super(deeplinkValue, deeplinkParams);
        // Caller params go in first, so the three fixed fields below override any matching keys in
        // clickParams.
        params.putAll(clickParams);
        params.put("item_pos", String.valueOf(itemPos));
        params.put("click_type", String.valueOf(clickType));
        params.put("click_sub_type", String.valueOf(clickSubType));
    }

    /**
     * Constructor method.
     *
     * @param clickInfo         click info
     * @param deeplinkValue     deeplink value
     * @param deeplinkParams    deeplink params
     */
    public ItemActionEvent(ClickInfo clickInfo, String deeplinkValue,
                           @NonNull DeeplinkParams deeplinkParams) {
        // This form sends only item_pos and click_type from clickInfo, with no sub type and no
        // caller params.
        super(deeplinkValue, deeplinkParams);
        params.put("item_pos", clickInfo.getItemPos());
        params.put("click_type", clickInfo.getClickType());
    }

    @Override
    public String getEventId() {
        return "8817000034";
    }

    @Override
    public int getReportType() {
        // This is the only event here with report type 1 and priority 0, unlike the click events
        // beside it.
        return 1;
    }

    @Override
    public int getPriority() {
        return 0;
    }
}
