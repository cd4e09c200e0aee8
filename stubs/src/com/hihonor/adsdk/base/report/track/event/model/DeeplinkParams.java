// Stand-in for the Honor ad SDK tracking parameters of an event (the SDK's DeeplinkParams, which it
// names in eight packages; this one class serves all callers): which request, ad unit and ad an
// event belongs to.
package com.hihonor.adsdk.base.report.track.event.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class DeeplinkParams {
    public String requestId = "";
    public String adUnitId = "";
    public String adId = "";
    public int adType = -1;
    public int itemPosition = -1;
    public String packageName = "";

    /** The parameters as an event carries them. */
    public Map<String, String> toMap() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("request_id", requestId);
        map.put("ad_unit_id", adUnitId);
        map.put("ad_id", adId);
        map.put("ad_type", String.valueOf(adType));
        map.put("item_pos", String.valueOf(itemPosition));
        map.put("package_name", packageName);
        return map;
    }
}
