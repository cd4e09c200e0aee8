package com.hihonor.adsdk.base.report.event;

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
    public TrackStartEvent(String positionId, EventTypes.DeeplinkParams params, String trackUrl,int trackEventType,String trackRecordId,int urlType) {
        // The parent receives trackEventType as its urlType and urlType as its trackEventType.
        super(positionId, params,trackUrl,trackEventType,trackRecordId,urlType);

        this.params.put("track_event", String.valueOf(0));
    }
}
