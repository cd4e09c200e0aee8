package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

import java.util.LinkedHashMap;

/**
 * item click summary event.
 */
public class ItemClickSummaryEvent extends BaseEvent {
    /**
     * Constructor method.
     *
     * @param clickParams       click params
     * @param itemPos           item pos
     * @param clickType         click type
     * @param clickSubType      click Sub type
     * @param deeplinkValue     deeplink value
     * @param deeplinkParams    deeplink params
     */
    public ItemClickSummaryEvent(LinkedHashMap<String, String> clickParams, int itemPos, int clickType, int clickSubType,
                                 String deeplinkValue, @NonNull DeeplinkParams deeplinkParams) {
        super(deeplinkValue, deeplinkParams);
        // Caller params are copied first, so the item_pos, click_type and click_sub_type put after
        // them win over any matching keys in clickParams.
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
    public ItemClickSummaryEvent(ClickInfo clickInfo, String deeplinkValue,
                                 @NonNull DeeplinkParams deeplinkParams) {
        // This form sends no click_sub_type and no caller params, only the two values taken from
        // clickInfo.
        super(deeplinkValue, deeplinkParams);
        params.put("item_pos", clickInfo.getItemPos());
        params.put("click_type", clickInfo.getClickType());
    }

    @Override
    public String getEventId() {
        // Click detail, summary and error events use neighbouring ids; keep each id matched to its
        // own class.
        return "8817000009";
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
