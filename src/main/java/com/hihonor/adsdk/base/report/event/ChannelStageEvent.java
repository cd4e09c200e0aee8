package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

/**
 * channel Stage event.
 */
public class ChannelStageEvent extends BaseEvent {

    /**
     * Constructor method.
     *
     * @param deeplinkValue         deeplink value
     * @param deeplinkParams        deeplink params
     * @param channelReport         channelReport
     * @param stage                 Stage
     */
    public ChannelStageEvent(String deeplinkValue, @NonNull DeeplinkParams deeplinkParams,
                             int channelReport, int stage) {
        // Unlike most events here, this one keeps the caller's deeplink value and params.
        super(deeplinkValue, deeplinkParams);
        // Both ints are sent as decimal strings, for example stage 2 becomes "2".
        params.put("channel_report", String.valueOf(channelReport));
        params.put("stage", String.valueOf(stage));
    }

    @Override
    public String getEventId() {
        return "8817000081";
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
