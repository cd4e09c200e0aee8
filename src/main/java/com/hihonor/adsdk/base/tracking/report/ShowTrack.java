package com.hihonor.adsdk.base.tracking.report;

/**
 * view show track
 *
 */
public class ShowTrack extends BaseTrack {

    /**
     * constructor
     *
     * @param actualWidth actual width
     * @param actualHeight actual height
     */
    public ShowTrack(final int actualWidth, final int actualHeight) {
        // Width and height are sent as the caller passes them, with no scaling.
        this.params.put("__WIDTH__", actualWidth + "");
        this.params.put("__HEIGHT__", actualHeight + "");
        // The show time is taken when the track is built, not when it is sent.
        this.params.put("__SHOW_TIME__", System.currentTimeMillis() + "");
    }

    @Override
    public int getEventId() {
        return 1;
    }
}
