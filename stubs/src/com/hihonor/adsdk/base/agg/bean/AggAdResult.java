// Stand-in for the Honor ad SDK third-party load result.
package com.hihonor.adsdk.base.agg.bean;

import com.hihonor.adsdk.base.agg.api.AggAdBaseExpressAd;

public class AggAdResult {
    private final AggAdBaseExpressAd expressAd;

    public AggAdResult(AggAdBaseExpressAd expressAd) {
        this.expressAd = expressAd;
    }

    public AggAdBaseExpressAd getAggAdBaseExpressAd() {
        return expressAd;
    }
}
