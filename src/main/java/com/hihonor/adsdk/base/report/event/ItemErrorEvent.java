package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

import java.util.LinkedHashMap;

/**
 * item error event.
 */
public class ItemErrorEvent extends BaseEvent {
    /**
     * Constructor method.
     *
     * @param clickParams       click params.
     * @param itemPos           item pos
     * @param errorCode         error code
     * @param msg               msg
     * @param clickType         click type
     * @param clickSubType      click sub type
     * @param deeplinkValue     deeplink value
     * @param deeplinkParams    deeplink params
     */
    public ItemErrorEvent(LinkedHashMap<String, String> clickParams, int itemPos, int errorCode, String msg,
                          int clickType, int clickSubType, String deeplinkValue,
                          @NonNull DeeplinkParams deeplinkParams) {
        super(deeplinkValue, deeplinkParams);
        // Caller params go in first, so item_pos, error_code, msg and the click types below
        // overwrite any key of the same name.
        params.putAll(clickParams);
        params.put("item_pos", String.valueOf(itemPos));
        params.put("error_code", String.valueOf(errorCode));
        // The msg is stored as passed and is not checked for null or empty text.
        params.put("msg", msg);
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
    public ItemErrorEvent(ClickInfo clickInfo, String deeplinkValue,
                          @NonNull DeeplinkParams deeplinkParams) {
        // This form sends the error code and message from clickInfo but no click_sub_type and no
        // caller params.
        super(deeplinkValue, deeplinkParams);
        params.put("item_pos", clickInfo.getItemPos());
        params.put("error_code", clickInfo.getErrorCode());
        params.put("msg", clickInfo.getErrorMsg());
        params.put("click_type", clickInfo.getClickType());
    }

    @Override
    public String getEventId() {
        return "8817000010";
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
