// Stand-in for the Honor ad SDK media request event: the package set at init against the one an ad
// context names.
package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.report.track.params.DeeplinkParamsFactory;

public class MediaRequestEvent extends BaseEvent {
    public MediaRequestEvent(String slotId, String sessionId, String initCpPackageName, String adContextCpPackageName) {
        super(slotId, DeeplinkParamsFactory.create());
        params.put("session_id", sessionId);
        params.put("init_cp_package_name", initCpPackageName);
        params.put("ad_context_cp_package_name", adContextCpPackageName);
    }
}
