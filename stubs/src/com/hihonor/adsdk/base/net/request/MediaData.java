// Stand-in for the Honor ad SDK request media data: the third-party platforms sent with a request.
package com.hihonor.adsdk.base.net.request;

import com.hihonor.adsdk.base.agg.bean.AggSdkPlatform;

import java.util.ArrayList;
import java.util.List;

public class MediaData {
    private List<AggSdkPlatform> aggSdkPlatform = new ArrayList<>();

    public void setAggSdkPlatform(List<AggSdkPlatform> platforms) {
        this.aggSdkPlatform = platforms;
    }
}
