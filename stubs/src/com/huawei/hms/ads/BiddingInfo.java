// Stand-in for the Huawei HMS ads bidding result: there is no bidding behind the stand-in, so the price is 0.
package com.huawei.hms.ads;

public class BiddingInfo {

    public Float getPrice() {
        return 0f;
    }
}
