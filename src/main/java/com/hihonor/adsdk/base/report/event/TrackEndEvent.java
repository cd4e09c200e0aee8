package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

/**
 * Track URL report for a finished request, marked by track_event 1 and error_code 0.
 */
public class TrackEndEvent extends TrackUrlEvent {
    /**
     * 构造函数
     *
     * @param positionId 广告位标识
     * @param params 参数
     * @param trackUrl 上报地址
     * @param urlType 上报流程
     */
    public TrackEndEvent(String positionId, DeeplinkParams params, String trackUrl,int trackEventType,String trackRecordId,int urlType) {
        // Argument order to the parent is crosswise, as in TrackStartEvent.
        super(positionId, params,trackUrl,trackEventType,trackRecordId, urlType);

        this.params.put("error_code", String.valueOf(0));
        this.params.put("track_event", String.valueOf(1));
    }
}
