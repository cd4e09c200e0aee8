// Stand-in for the Honor ad SDK ad type helper: an ad that installs an app (package type 1) is a
// download ad.
package com.hihonor.adsdk.base.util;

import com.hihonor.adsdk.base.api.BaseAd;

public final class AdTypeUtil {
    private AdTypeUtil() {
    }

    public static boolean isDownloadAd(BaseAd ad) {
        return ad != null && ad.getPkgType() == 1;
    }
}
