package com.hihonor.adsdk.base.report.event;

import android.text.TextUtils;

import com.hihonor.adsdk.base.referrer.DeviceMemoryUtils;
import com.hihonor.adsdk.base.report.track.params.DeeplinkParamsFactory;

/**
 * init result event.
 */
public class InitResultEvent extends BaseEvent {

    /**
     * Constructor method.
     *
     * @param msg              init result msg
     */
    public InitResultEvent(String msg) {
        // The init event has no deeplink context, so it uses an empty value and the default
        // factory params.
        super("", DeeplinkParamsFactory.create());
        params.put("msg", msg);
        // Concatenating with "" turns the memory size into text, for example 8 becomes "8".
        params.put("phone_memory_size", "" + DeviceMemoryUtils.getInstance().getMemorySize());
    }

    /**
     * Sets the aggregated ad init result if it is not empty.
     *
     * @param aggInitResult  aggInitResult
     * @return InitResultEvent
     */
    public InitResultEvent setAggInitResult(String aggInitResult) {
        // Null or empty text adds no key, so the field is left out instead of being sent empty.
        if (!TextUtils.isEmpty(aggInitResult)) {
            params.put("agg_ad_init_result", aggInitResult);
        }
        // Returns this event so the call can be chained onto the constructor.
        return this;
    }

    @Override
    public String getEventId() {
        return "8817000038";
    }

    @Override
    public int getReportType() {
        return 0;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public boolean isCacheable() {
        return false;
    }
}
