/*
 * Extends the ad event with box layout settings from an ad slot. When built from click information
 * instead, it records only the load type. Both paths share the event code, report type and level
 * below.
 */
package com.hihonor.adsdk.base.l.j.d.report;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.bean.AdSlotConfig;
import com.hihonor.adsdk.base.report.event.ClickInfo;
import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

public class BoxEvent extends BaseAdEvent {

    /**
     * 额外上报box相关参数
     *
     * @param adSlot adSlot
     * @param eventId eventId
     * @param deeplinkParams deeplinkParams
     */
    public BoxEvent(AdSlotConfig adSlot, String eventId, @NonNull DeeplinkParams deeplinkParams) {
        super(adSlot, eventId, deeplinkParams);

        // These lines run after BaseAdEvent has filled the slot keys. With a null slot they store
        // empty strings, while the base class has already set load_type to "-1".
        params.put("box_style", adSlot == null ? "" : "" + adSlot.getBoxStyle());
        params.put("box_background_color", adSlot == null ? "" : "" + adSlot.getBoxBackgroundColor());
        params.put("box_orientation", adSlot == null ? "" : "" + adSlot.getBoxOrientation());
    }

    /**
     * 只上报load_type
     *
     * @param clickInfo clickInfo
     * @param eventId eventId
     * @param deeplinkParams deeplinkParams
     */
    public BoxEvent(ClickInfo clickInfo, String eventId, @NonNull DeeplinkParams deeplinkParams) {
        // Skips the slot constructor, so load_type is the only key added. It is an empty string
        // when clickInfo is null, unlike the "-1" used on the slot path.
        super(eventId, deeplinkParams);

        params.put("load_type", clickInfo == null ? "" : "" + clickInfo.getLoadType());
    }

    @Override
    public String getEventCode() {
        return "8817000001";
    }

    @Override
    public int getReportType() {
        return 0;
    }

    @Override
    public int getReportLevel() {
        return 1;
    }

}
