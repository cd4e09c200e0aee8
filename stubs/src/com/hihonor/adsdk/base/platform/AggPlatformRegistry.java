// Stand-in for the Honor ad SDK registry of third-party platforms. No third-party ad SDK is bundled
// here, so no platform is registered and every lookup answers null.
package com.hihonor.adsdk.base.platform;

import com.hihonor.adsdk.base.agg.api.AggAdAdapter;

public final class AggPlatformRegistry {
    private AggPlatformRegistry() {
    }

    public static AdapterFactory getAdapterFactory(String thirdPlatformId, int adType) {
        return null;
    }

    public static ThirdPlatformContext getPlatformContext(String thirdPlatformId) {
        return null;
    }

    public interface AdapterFactory {
        AggAdAdapter createAdapter();
    }
}
