// Stand-in for the Honor ad SDK third-party platform context: bid token, SDK version, request hook.
package com.hihonor.adsdk.base.platform;

import com.hihonor.adsdk.base.agg.api.AggAdLoadParam;
import com.hihonor.adsdk.base.api.handler.RequestHandler;

public interface ThirdPlatformContext {
    String getToken(String thirdAdUnitId, int adType, AggAdLoadParam param);

    String getSdkVersion();

    RequestHandler getRequestHandler();
}
