/*
 * Reports a caller-built set of key-value pairs under ID 8817000077 with priority 1 and mode 0.
 * The whole map is copied into the inherited params.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

import java.util.LinkedHashMap;

public class MapEvent extends BaseEvent {
    public MapEvent(LinkedHashMap<String,String> linkedHashMap, String positionId, @NonNull DeeplinkParams params) {
        super(positionId, params);

        // Any key already in params is replaced by the key of the same name from the passed map.
        this.params.putAll(linkedHashMap);
    }

    @Override
    public String getEventId() {
        return "8817000077";
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public int getMode() {
        return 0;
    }
}
