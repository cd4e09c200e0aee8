// Stand-in for the Honor ad SDK aggregation report helpers: whether a response holds third-party ads,
// and the aggregation stat event.
package com.hihonor.adsdk.aggregation.access;

import com.hihonor.adsdk.base.bean.BaseAdInfo;
import com.hihonor.adsdk.base.bean.BaseAdInfoResp;
import com.hihonor.adsdk.base.report.event.MapEvent;
import com.hihonor.adsdk.base.report.track.params.DeeplinkParamsFactory;

import java.util.LinkedHashMap;
import java.util.List;

public final class AggReportUtils {
    private AggReportUtils() {
    }

    public static boolean needsAggregation(BaseAdInfoResp resp) {
        List<BaseAdInfo> list = resp == null ? null : resp.getList();
        if (list == null) {
            return false;
        }
        for (BaseAdInfo info : list) {
            if (info != null && info.isThridAggAd()) {
                return true;
            }
        }
        return false;
    }

    public static void reportStat(String requestId, String adUnitId, LinkedHashMap<String, String> params) {
        LinkedHashMap<String, String> all = new LinkedHashMap<>(params);
        all.put("request_id", requestId);
        new MapEvent(all, adUnitId, DeeplinkParamsFactory.create()).report();
    }
}
