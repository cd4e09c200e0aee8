/*
 * Reports the result of an image load under event ID 8817000039, with priority 1 and mode 0. Both
 * constructors store the error code, load mode and image load source. The second also records
 * whether the resource cache finished.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

public class ImageLoadEvent extends BaseEvent {
    public ImageLoadEvent(String positionId, @NonNull DeeplinkParams params, int errorCode, String loadMode, int imageLoadSource) {
        super(positionId, params);

        this.params.put("error_code", String.valueOf(errorCode));
        // The load mode is stored under the generic msg key, not a key of its own.
        this.params.put("msg", loadMode);
        this.params.put("image_load_source", String.valueOf(imageLoadSource));
    }

    public ImageLoadEvent(String positionId, @NonNull DeeplinkParams params, int errorCode, String loadMode, boolean isResourceCacheFinish, int imageLoadSource) {
        super(positionId, params);

        this.params.put("error_code", String.valueOf(errorCode));
        this.params.put("msg", loadMode);
        // The flag becomes "true" or "false" through String.valueOf; events from the first
        // constructor carry no resource_cache_finish key at all.
        this.params.put("resource_cache_finish", String.valueOf(isResourceCacheFinish));
        this.params.put("image_load_source", String.valueOf(imageLoadSource));
    }

    @Override
    public String getEventId() {
        return "8817000039";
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
