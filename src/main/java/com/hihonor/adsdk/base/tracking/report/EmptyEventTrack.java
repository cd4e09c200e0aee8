/*
 * Declares a track with event id 42 that adds no parameters.
 */
package com.hihonor.adsdk.base.tracking.report;

/**
 * empty event track
 */
public class EmptyEventTrack extends BaseTrack {

    @Override
    public int getEventId() {
        return 42;
    }
}
