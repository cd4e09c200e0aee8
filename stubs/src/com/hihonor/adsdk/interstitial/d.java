// Stand-in for the Honor ad SDK's obfuscated interstitial load type (d); a_2 is its callback, which hands on a
// loaded interstitial ad (no one else listens here).
package com.hihonor.adsdk.interstitial;

import com.hihonor.adsdk.base.api.interstitial.InterstitialExpressAd;

public class d {
    public static class a_2 implements com.hihonor.adsdk.base.c {
        public static void c(a_2 callback, InterstitialExpressAd ad) {
        }
    }
}
