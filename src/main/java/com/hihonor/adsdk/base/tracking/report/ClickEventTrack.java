package com.hihonor.adsdk.base.tracking.report;

/**
 * The click tracking event
 *
 */
public class ClickEventTrack extends EventTrack {

    /**
     * constructor
     *
     * @param errorCode error code
     * @param action    action
     */
    public ClickEventTrack(int errorCode, String action) {
        // Only the error code and action vary; the extra payload is always empty.
        super.init(1, errorCode, action, "");
    }

    @Override
    public int getEventId() {
        return 8;
    }
}
