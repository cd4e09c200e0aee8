// Stand-in for the Honor ad SDK third-party platform entry of a request.
package com.hihonor.adsdk.base.agg.bean;

public class AggSdkPlatform {
    public final String thirdPlatformId;
    public final String thirdAdUnitId;
    public final String token;
    public final String sdkVersion;

    public AggSdkPlatform(String thirdPlatformId, String thirdAdUnitId, String token, String sdkVersion) {
        this.thirdPlatformId = thirdPlatformId;
        this.thirdAdUnitId = thirdAdUnitId;
        this.token = token;
        this.sdkVersion = sdkVersion;
    }
}
