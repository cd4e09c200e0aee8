// Stand-in for the Honor ad SDK's obfuscated splash load type (c); a_2 is its callback, which hands on a loaded
// splash ad (no one else listens here).
package com.hihonor.adsdk.splash;

import com.hihonor.adsdk.base.api.splash.SplashExpressAd;

public class c {
    public static class a_2 implements com.hihonor.adsdk.base.c {
        public static void c(a_2 callback, SplashExpressAd ad) {
        }
    }
}
