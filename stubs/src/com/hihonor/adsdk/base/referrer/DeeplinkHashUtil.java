// Stand-in for the Honor ad SDK deeplink hash: a hash of the target package and class.
package com.hihonor.adsdk.base.referrer;

import java.util.Objects;

public final class DeeplinkHashUtil {
    private DeeplinkHashUtil() {
    }

    public static int hash(String packageName, String className) {
        return Objects.hash(packageName, className);
    }
}
