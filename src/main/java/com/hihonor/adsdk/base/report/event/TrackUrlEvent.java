/*
 * Base event for tracking URL reports, under event code 900000699 and ID 8817000013, with priority
 * 1 and mode 1. Subclasses add a track_event stage value and, on error, a code and message.
 */
package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

public class TrackUrlEvent extends BaseEvent {
    /**
     * 构造函数
     *
     * @param positionId 广告位标识
     * @param params 参数
     * @param trackUrl 上报地址
     * @param urlType 上报流程
     */
    public TrackUrlEvent(String positionId, DeeplinkParams params, String trackUrl,int urlType,String trackRecordId,int trackEventType) {
        super(positionId, params);

        // Keys follow argument position: the fourth argument goes under type and the sixth under
        // url_type. The track end, error and start events pass their trackEventType fourth and
        // their urlType sixth.
        this.params.put("trackurl", trackUrl);
        this.params.put("type", String.valueOf(urlType));
        this.params.put("track_record_id", trackRecordId);
        this.params.put("url_type", String.valueOf(trackEventType));
    }

    @Override
    public String getEventCode() {
        return "900000699";
    }

    @Override
    public String getEventId() {
        return "8817000013";
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public int getMode() {
        return 1;
    }
}
