// Stand-in for the Honor ad SDK wrapper of a third-party express ad: its click, exposure and skip data.
package com.hihonor.adsdk.base.agg.api;

import com.hihonor.adsdk.base.api.BaseExpressAd;

import java.util.List;

public interface AggAdBaseExpressAd {
    AggAdClickParam getClickParam();

    AggAdExposeParam getExposeParam();

    AggAdSkipParam getSkipParam();

    List<BaseExpressAd> getThirdExpressAds();
}
