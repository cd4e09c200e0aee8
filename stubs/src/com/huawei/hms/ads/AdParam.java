// Stand-in for a Huawei HMS ads request: the bidding entries by slot id.
package com.huawei.hms.ads;

import java.util.HashMap;
import java.util.Map;

public class AdParam {

    final Map<String, BiddingParam> biddingParams;

    AdParam(Builder builder) {
        this.biddingParams = builder.biddingParams;
    }

    public static class Builder {
        private final Map<String, BiddingParam> biddingParams = new HashMap<>();

        public Builder addBiddingParamMap(String slotId, BiddingParam param) {
            biddingParams.put(slotId, param);
            return this;
        }

        public AdParam build() {
            return new AdParam(this);
        }
    }
}
