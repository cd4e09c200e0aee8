package com.hihonor.adsdk.base.tracking.report;

/**
 * The error tracking event
 *
 */
public class ErrorEventTrack extends EventTrack {

    /**
     * constructor
     *
     * @param errorCode error code
     * @param action    action
     */
    public ErrorEventTrack(int errorCode, String action) {
        // Only the error code and action vary; the extra payload is always empty.
        super.init(7, errorCode, action, "");
    }

    @Override
    public int getEventId() {
        return 15;
    }
}
