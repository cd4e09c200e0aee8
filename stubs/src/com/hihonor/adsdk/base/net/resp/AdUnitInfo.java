// Stand-in for the Honor ad SDK ad unit info: the third-party units behind an ad unit.
package com.hihonor.adsdk.base.net.resp;

import java.util.List;
import java.util.Map;

public class AdUnitInfo {
    public String adUnitId;
    public List<ThirdAdUnitInfo> thirdSdkPlatformUnits;

    public static class ThirdAdUnitInfo {
        public String thirdPlatformId;
        public String thirdAdUnitId;
        public Map<String, String> extMap;
    }
}
