/*
 * Reports a lost bid, putting the loss reason, winning price and an encoded JSON blob with package
 * and source into the track parameters.
 */
package com.hihonor.adsdk.base.tracking.report;

import com.hihonor.adsdk.base.api.bid.BiddingLossReason;
import com.hihonor.adsdk.base.api.bid.BiddingSrc;
import com.hihonor.adsdk.common.log.Logger2;
import com.hihonor.adsdk.common.util.EncodeUtil;

import org.json.JSONObject;

/**
 * Report sent when a bid ad loses
 *
 */
public class BiddingLossTrack extends BaseTrack {
    private static final String TAG = "BiddingLossTrack";

    /**
     * Constructor
     *
     * @param winPrice          winning price
     * @param biddingLossReason reason of the loss
     * @param biddingSrc        src
     * @param pkg               pkg
     */
    public BiddingLossTrack(long winPrice, @BiddingLossReason int biddingLossReason,
            @BiddingSrc String biddingSrc, String pkg) {
        // Numbers are sent as decimal strings; for example reason 2 and win price 500 become "2"
        // and "500".
        this.params.put("__AUCTION_LOSS__", biddingLossReason + "");
        this.params.put("__WIN_PRICE__", winPrice + "");
        putExtData(biddingSrc, pkg);
    }

    /**
     * Builds {"pkg":…,"src":…} and passes it through EncodeUtil.encode; if anything throws, the
     * error is logged and "{}" is used, so __EXT_DATA__ is always present.
     */
    private void putExtData(@BiddingSrc String src, String pkg) {
        String extData;
        try {
            JSONObject jo = new JSONObject();
            jo.put("pkg", pkg);
            jo.put("src", src);
            extData = EncodeUtil.encode(jo.toString());
        } catch (Throwable t) {
            Logger2.e(TAG, "setExt error: " + t.getMessage());
            extData = "{}";
        }
        this.params.put("__EXT_DATA__", extData);
    }

    @Override
    public int getEventId() {
        return 40;
    }
}
