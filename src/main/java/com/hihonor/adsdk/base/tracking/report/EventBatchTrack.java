/*
 * Sends a list of event records together in one track, serialized to JSON as a single POST body.
 */
package com.hihonor.adsdk.base.tracking.report;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.bean.EventInfo;
import com.hihonor.adsdk.base.referrer.JsonUtils;

import java.util.List;

/**
 * event batch track
 *
 */
public class EventBatchTrack extends BaseTrack {

    /**
     * Constructor
     *
     * @param eventInfos data
     */
    public EventBatchTrack(@NonNull List<EventInfo> eventInfos) {
        this.params.put("__REQ_BODY__", JsonUtils.toJson(eventInfos));
        this.params.put("__TRACK_METHOD__", "POST");
    }

    @Override
    public int getPriority() {
        // Returns 2, while workflow tracks return 1.
        return 2;
    }

    @Override
    public int getEventId() {
        return 41;
    }
}
