/*
 * Adds the device fold status to an ad event that already carries the ad slot params. The status
 * is read once, when the event is built.
 */
package com.hihonor.adsdk.base.l.j.d.report;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.bean.AdSlotConfig;
import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;
import com.hihonor.adsdk.base.report.stat.util.FoldStatusProvider;

public class FoldEvent extends BaseAdEvent {

    /**
     * 额外上报折叠状态
     *
     * @param adSlot adSlot
     * @param eventId eventId
     * @param deeplinkParams deeplinkParams
     */
    public FoldEvent(AdSlotConfig adSlot, String eventId, @NonNull DeeplinkParams deeplinkParams) {
        super(adSlot, eventId, deeplinkParams);
        // Runs after the slot params are set, so fold_status holds the value FoldStatusProvider
        // returned at construction, not at any later report time.
        params.put("fold_status", FoldStatusProvider.getFoldStatus());
    }

    @Override
    public String getEventCode() {
        return "8817000040";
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
