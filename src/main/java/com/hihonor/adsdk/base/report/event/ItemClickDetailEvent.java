package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

import java.util.LinkedHashMap;

/**
 * item click detail info event.
 */
public class ItemClickDetailEvent extends BaseEvent {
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
    public ItemClickDetailEvent(LinkedHashMap<String, String> clickParams, int itemPos,
                                int clickType, int clickSubType, String deeplinkValue,
                                @NonNull DeeplinkParams deeplinkParams) {
        super(deeplinkValue, deeplinkParams);
        // Caller params go in first, so item_pos, click_type and click_sub_type override any
        // matching keys.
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
    public ItemClickDetailEvent(ClickInfo clickInfo, String deeplinkValue,
                                @NonNull DeeplinkParams deeplinkParams) {
        // This form sends only item_pos and click_type from clickInfo, without click_sub_type or
        // caller params.
        super(deeplinkValue, deeplinkParams);
        params.put("item_pos", clickInfo.getItemPos());
        params.put("click_type", clickInfo.getClickType());
    }

    @Override
    public String getEventId() {
        // Detail, summary and error click events use neighbouring ids; keep each id with its own
        // class.
        return "8817000008";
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
