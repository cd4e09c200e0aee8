/*
 * Reports that an ad was skipped, with the duration as JSON and, optionally, touch coordinates and
 * pressures.
 */
package com.hihonor.adsdk.base.tracking.report;

import com.hihonor.adsdk.common.log.Logger2;

/**
 * skip event tracking
 */
public class SkipTrack extends EventTrack {

    /**
     * constructor
     *
     * @param duration duration
     */
    public SkipTrack(final int duration) {
        // Event type 8 with error code 0 and an empty action; for example a duration of 5 yields
        // the extra data {"duration":"5"}.
        super.init(8, 0, "", "{\"duration\":\"" + duration + "\"}");
    }

    /**
     * constructor
     *
     * @param duration duration
     */
    public SkipTrack(final int duration, int downX, int downY, int upX, int upY, float firstPressure, float secondPressure) {
        // Sets the duration data first, then adds the down and up touch points as decimal strings
        // and the pressures via Float.toString.
        this(duration);
        Logger2.d("AdTrackSkipPic", "downTouchPoint：(%d,%d), upTouchPoint:(%d,%d), pressure:%s, upPressure:%s, downPressure:%s", downX, downY, upX, upY, firstPressure, firstPressure, secondPressure);
        this.params.put("__DOWN_X__", Integer.toString(downX));
        this.params.put("__DOWN_Y__", Integer.toString(downY));
        this.params.put("__UP_X__", Integer.toString(upX));
        this.params.put("__UP_Y__", Integer.toString(upY));
        this.params.put("__CLICK_PRESSURE__", Float.toString(firstPressure));
        this.params.put("__UP_CLICK_PRESSURE__", Float.toString(firstPressure));
        this.params.put("__DOWN_CLICK_PRESSURE__", Float.toString(secondPressure));
    }

    @Override
    public int getEventId() {
        return 23;
    }
}
