package com.hihonor.adsdk.base.tracking.report;

/**
 * Report sent when a bid ad wins
 *
 */
public class BiddingWinTrack extends BaseTrack {

    /**
     * Constructor
     *
     * @param winPrice         winning price
     * @param highestLossPrice 次高价格
     */
    public BiddingWinTrack(long winPrice, long highestLossPrice) {
        // Prices go out as plain decimal strings, e.g. 1500 becomes "1500".
        this.params.put("__WIN_PRICE__", winPrice + "");
        this.params.put("__HIGHEST_LOSS_PRICE__", highestLossPrice + "");
    }

    @Override
    public int getEventId() {
        return 39;
    }
}
