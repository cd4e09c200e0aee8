/*
 * Reports an ad click under event ID 8817000023, with priority 0 and mode 1. Two constructors take
 * an ad model and store a click type plus the ad's item position as index. The third takes a
 * ClickInfo and stores only its click type and message.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

import com.hihonor.adsdk.base.api.BaseAd;

public class ClickEvent extends BaseEvent {
    public ClickEvent(@NonNull final BaseAd dataModel, String positionId, @NonNull DeeplinkParams params) {
        super(positionId, params);

        // This overload fixes click_type to "1" and adds no msg key; the index is the ad's
        // getItemPosition as decimal text.
        this.params.put("click_type", String.valueOf(1));
        this.params.put("index", String.valueOf(dataModel.getItemPosition()));
    }

    public ClickEvent(@NonNull final BaseAd dataModel, String positionId, @NonNull DeeplinkParams params,String clickType,String msg) {
        super(positionId, params);

        this.params.put("click_type", String.valueOf(clickType));
        this.params.put("msg", msg);
        this.params.put("index", String.valueOf(dataModel.getItemPosition()));
    }

    public ClickEvent(@NonNull final ClickInfo clickInfo, String positionId, @NonNull DeeplinkParams params) {
        super(positionId, params);

        // No index key is written on this path, so events built from a ClickInfo carry only
        // click_type and msg on top of what the super constructor adds.
        this.params.put("click_type", clickInfo.getClickType());
        this.params.put("msg", clickInfo.getMessage());
    }

    @Override
    public String getEventId() {
        return "8817000023";
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public int getMode() {
        return 1;
    }
}
