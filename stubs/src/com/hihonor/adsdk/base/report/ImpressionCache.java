// Stand-in for the Honor ad SDK impression cache: the ads already shown, by request, unit and ad id.
package com.hihonor.adsdk.base.report;

import com.hihonor.adsdk.base.api.BaseAd;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ImpressionCache {
    private static final Set<String> SHOWN = Collections.synchronizedSet(new HashSet<>());

    private ImpressionCache() {
    }

    public static String getKey(BaseAd ad) {
        return ad == null ? "" : ad.getRequestId() + ad.getAdUnitId() + ad.getAdId();
    }

    public static boolean contains(String key) {
        return SHOWN.contains(key);
    }

    public static void add(String key) {
        SHOWN.add(key);
    }
}
