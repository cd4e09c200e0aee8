package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

/**
 * Track URL report for a failed request, marked by track_event 2.
 */
public class TrackErrorEvent extends TrackUrlEvent {
    /**
     * 构造函数
     *
     * @param positionId 广告位标识
     * @param params 参数
     * @param trackUrl 上报地址
     * @param urlType 上报流程
     * @param errorCode 错误码
     * @param errorMessage 错误信息
     */
    public TrackErrorEvent(String positionId, DeeplinkParams params, String trackUrl,int trackEventType,int errorCode, String errorMessage,String trackRecordId,int urlType) {
        // Arguments are passed crosswise to the parent, so this trackEventType ends up under
        // "type" and this urlType under "url_type".
        super(positionId, params, trackUrl,trackEventType,trackRecordId,urlType);

        this.params.put("error_code", errorCode + "");
        this.params.put("error_msg", errorMessage);
        this.params.put("track_event", String.valueOf(2));
    }
}
