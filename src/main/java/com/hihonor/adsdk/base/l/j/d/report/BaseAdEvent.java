/*
 * Base for ad events that share one fixed event id and can copy ad slot settings into the report
 * params before subclasses add their own keys.
 */
package com.hihonor.adsdk.base.l.j.d.report;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.bean.AdSlotConfig;
import com.hihonor.adsdk.base.report.event.BaseEvent;
import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

public abstract class BaseAdEvent extends BaseEvent {

    /**
     * 上报广告位参数；广告位为空时load_type记为-1
     *
     * @param adSlot adSlot
     * @param eventId eventId
     * @param deeplinkParams deeplinkParams
     */
    public BaseAdEvent(AdSlotConfig adSlot, String eventId, @NonNull DeeplinkParams deeplinkParams) {
        super(eventId, deeplinkParams);

        // With no slot, only load_type is set, to "-1". The render_type, load_action and
        // switch_shake keys stay absent.
        if (adSlot == null) {
            params.put("load_type", String.valueOf(-1));
            return;
        }
        // Numeric slot settings are stored as decimal strings. switch_shake is stored exactly as
        // its getter returns it.
        params.put("render_type", String.valueOf(adSlot.getRenderType()));
        params.put("load_type", String.valueOf(adSlot.getLoadType()));
        params.put("load_action", String.valueOf(adSlot.getLoadAction()));
        params.put("switch_shake", adSlot.getSwitchShake());
    }

    /**
     * 不带广告位参数
     *
     * @param eventId eventId
     * @param deeplinkParams deeplinkParams
     */
    public BaseAdEvent(String eventId, @NonNull DeeplinkParams deeplinkParams) {
        // This constructor adds no keys at all, not even load_type.
        super(eventId, deeplinkParams);
    }

    /**
     * Every subclass reports this id unless it overrides getEventId.
     */
    @Override
    public String getEventId() {
        return "900000700";
    }

}
