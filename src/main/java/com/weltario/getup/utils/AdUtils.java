/*
 * Holds an empty click hook, so calling openAd2 has no effect.
 */
package com.weltario.getup.utils;

/**
 * Hook the ad callbacks call when an ad is clicked. The app names no second ad to open, so a click leads no
 * further than the ad itself.
 */
public class AdUtils {

    public static void openAd2() {
    }
}
