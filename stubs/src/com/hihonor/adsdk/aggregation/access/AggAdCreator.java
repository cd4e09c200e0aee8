// Stand-in for the Honor ad SDK factory of ad objects for aggregated ads. No third-party platform is
// bundled, so there is no third-party ad object to wrap: it answers null.
package com.hihonor.adsdk.aggregation.access;

import com.hihonor.adsdk.base.bean.BaseAdInfo;

public final class AggAdCreator {
    private AggAdCreator() {
    }

    public static <T> T create(BaseAdInfo info, Class<T> type) {
        return null;
    }
}
