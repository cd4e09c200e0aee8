// Stand-in for the Honor ad SDK ad helpers the SDK keeps in TimeUtils: reservation check, ad key,
// request id and platform brand.
package com.hihonor.adsdk.base.referrer;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.bean.BaseAdInfoResp;

public final class TimeUtils {
    /** Promotion purpose of a reservation (pre-order) ad. */
    private static final int PROMOTION_RESERVE = 3;

    private TimeUtils() {
    }

    public static boolean isReserveAd(BaseAd ad) {
        return ad != null && ad.getPromotionPurpose() == PROMOTION_RESERVE;
    }

    /** The key an ad's listeners are kept under: its request, unit and ad id. */
    public static String getTimestamp(BaseAd ad) {
        return ad == null ? null : ad.getRequestId() + "_" + ad.getAdUnitId() + "_" + ad.getAdId();
    }

    public static String getRequestId(BaseAdInfoResp resp) {
        return resp == null ? "" : resp.getRequestId();
    }

    /** The brand a third-party platform reports under: its platform id. */
    public static String getBrandType(String thirdPlatformId) {
        return thirdPlatformId == null ? "" : thirdPlatformId;
    }
}
