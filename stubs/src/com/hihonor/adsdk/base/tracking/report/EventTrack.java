// Stand-in for the Honor ad SDK event tracker: event type, error code, action and ext data as macros.
package com.hihonor.adsdk.base.tracking.report;

public abstract class EventTrack extends BaseTrack {
    public void init(int eventType, int errorCode, String action, String ext) {
        params.put("__EVENT_TYPE__", String.valueOf(eventType));
        params.put("__ERROR_CODE__", String.valueOf(errorCode));
        params.put("__ACTION__", action);
        params.put("__EXT__", ext);
    }
}
