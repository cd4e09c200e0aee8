package com.hihonor.adsdk.base.tracking.report;

/**
 * view show track with win price
 *
 */
public class ShowPriceTrack extends BaseTrack {

    /**
     * constructor
     *
     * @param actualWidth actual width
     * @param actualHeight actual height
     * @param winPrice winner of price
     */
    public ShowPriceTrack(final int actualWidth, final int actualHeight, long winPrice) {
        // Same width, height and time fields as ShowTrack, plus the win price; both use event id
        // 1.
        this.params.put("__WIDTH__", actualWidth + "");
        this.params.put("__HEIGHT__", actualHeight + "");
        // The time is taken at construction, in epoch milliseconds.
        this.params.put("__SHOW_TIME__", System.currentTimeMillis() + "");
        this.params.put("__WIN_PRICE__", winPrice + "");
    }

    @Override
    public int getEventId() {
        return 1;
    }

    /**
     * setter function
     *
     * @param sX sX
     * @return this
     */
    public ShowPriceTrack setScreenX(String sX) {
        // Setters return this so optional fields can be chained; any field not set is left out of
        // params.
        this.params.put("__SCREEN_X__", sX);
        return this;
    }

    /**
     * setter function
     *
     * @param sY sY
     * @return this
     */
    public ShowPriceTrack setScreenY(String sY) {
        this.params.put("__SCREEN_Y__", sY);
        return this;
    }

    /**
     * setter function
     *
     * @param showDuration showDuration
     * @return this
     */
    public ShowPriceTrack setShowDuration(String showDuration) {
        // Stored as given, with no check on format or units.
        this.params.put("__SHOW_DURATION__", showDuration);
        return this;
    }

    /**
     * setter function
     *
     * @param maxRatio maxRatio
     * @return this
     */
    public ShowPriceTrack setMaxShowRatio(String maxRatio) {
        this.params.put("__MAX_SHOW_RATIO__", maxRatio);
        return this;
    }
}
