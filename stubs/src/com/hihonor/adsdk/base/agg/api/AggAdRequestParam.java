// Stand-in for the Honor ad SDK third-party request parameter: the ad being requested.
package com.hihonor.adsdk.base.agg.api;

import com.hihonor.adsdk.base.bean.BaseAdInfo;

public class AggAdRequestParam {
    private BaseAdInfo baseAdInfo;

    public void setBaseAdInfo(BaseAdInfo baseAdInfo) {
        this.baseAdInfo = baseAdInfo;
    }

    public BaseAdInfo getBaseAdInfo() {
        return baseAdInfo;
    }
}
