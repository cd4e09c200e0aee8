// Stand-in for the Honor ad SDK third-party platform adapter: load settings, the third-party unit, and
// one request that reports its result.
package com.hihonor.adsdk.base.agg.api;

import com.hihonor.adsdk.base.net.resp.AdUnitInfo;

public interface AggAdAdapter {
    void setAggParam(AggAdLoadParam param);

    void setAggAdUnitInfo(AdUnitInfo.ThirdAdUnitInfo unitInfo);

    AdUnitInfo.ThirdAdUnitInfo getThirdAdUnitInfo();

    void request(AggAdRequestParam param, AggAdResultCallback callback);
}
