package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

/**
 * Track URL report for a request start, marked by track_event 0.
 */
public class TrackStartEvent extends TrackUrlEvent {

    /**
     * 构造函数
     *
     * @param positionId 广告位标识
     * @param params 参数
     * @param trackUrl 上报地址
     * @param urlType 上报流程
     */
    public TrackStartEvent(String positionId, DeeplinkParams params, String trackUrl,int trackEventType,String trackRecordId,int urlType) {
        // The parent receives trackEventType as its urlType and urlType as its trackEventType.
        super(positionId, params,trackUrl,trackEventType,trackRecordId,urlType);

        this.params.put("track_event", String.valueOf(0));
    }
}
