// Stand-in for the Honor ad SDK deeplink start event: link hash, start status and default page.
package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;

public class DeeplinkReporter extends BaseEvent {
    public DeeplinkReporter(String sourceId, int sourceType, DeeplinkParams params) {
        super(sourceId, params);
        this.params.put("source_type", String.valueOf(sourceType));
    }

    public DeeplinkReporter setHash(int hash) {
        params.put("hash", String.valueOf(hash));
        return this;
    }

    public DeeplinkReporter setStatus(int status) {
        params.put("status", String.valueOf(status));
        return this;
    }

    public DeeplinkReporter setDefaultLoadUrl(String url) {
        params.put("default_load_url", url);
        return this;
    }
}
