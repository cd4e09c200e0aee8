/*
 * Keeps a static in-memory record of which ads have been exposed, keyed by an id made from an ad's
 * request id, ad unit id and ad id. markExposed adds an entry, isExposed looks it up and
 * removeExposure drops it. A null ad or empty id is logged and ignored, and a lookup with one
 * reports not exposed.
 */
package com.hihonor.adsdk.base.report;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.common.log.Logger2;

import java.util.Map;

/**
 * Exposure effect manager
 *
 */
public final class ExposureEffectManager {

    private static final String TAG = "ExposureEffectManager";

    /**
     * Only Boolean.TRUE is ever stored, so a missing key means not exposed.
     */
    private static final Map<String, Boolean> exposedAds = new ArrayMap<>();

    public static void markExposed(BaseAd baseAd) {
        if (baseAd == null) {
            Logger2.info(TAG, "exposureAdEffect()...baseAd  is null.");
            return;
        }
        exposedAds.put(getExposureId(baseAd), Boolean.TRUE);
    }

    public static void removeExposure(String exposureId) {
        if (TextUtils.isEmpty(exposureId)) {
            Logger2.info(TAG, "#remove#Exposure id is empty.");
            return;
        }

        exposedAds.remove(exposureId);
    }

    public static boolean isExposed(BaseAd baseAd) {
        if (baseAd == null) {
            Logger2.info(TAG, "isAdExposureEffect()...baseAd  is null.");
            return false;
        }
        return isExposed(getExposureId(baseAd));
    }

    public static boolean isExposed(String exposureId) {
        if (TextUtils.isEmpty(exposureId)) {
            Logger2.info(TAG, "#isAdExposureEffect#Exposure id is empty.");
            return false;
        }
        // A missing key yields null, and TRUE.equals(null) turns that into false.
        return Boolean.TRUE.equals(exposedAds.get(exposureId));
    }

    /**
     * Exposure id is built from request id, ad unit id and ad id.
     */
    public static String getExposureId(BaseAd baseAd) {
        if (baseAd == null) {
            Logger2.info(TAG, "getAdExposureId()...baseAd  is null.");
            // The empty id makes isExposed(String) return false and removeExposure do nothing.
            return "";
        }
        // Concatenation with no separator, e.g. "r1", "u2", "a3" gives "r1u2a3"; a null part
        // becomes the text "null".
        return baseAd.getRequestId() + baseAd.getAdUnitId() + baseAd.getAdId();
    }
}
