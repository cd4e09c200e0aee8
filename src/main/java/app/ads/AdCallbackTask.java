/*
 * Holds a target, an ad and a kind code so that a later run() can pass them to a static method c.
 * For kind 0 it casts them to the interstitial types, and for any other kind to the splash types.
 */
package app.ads;

import com.hihonor.adsdk.base.api.BaseExpressAd;
import com.hihonor.adsdk.base.api.interstitial.InterstitialExpressAd;
import com.hihonor.adsdk.base.api.splash.SplashExpressAd;
import com.hihonor.adsdk.base.c;

public final class AdCallbackTask implements Runnable {

    public final int kind;
    public final c target;
    public final BaseExpressAd ad;

    public AdCallbackTask(c target, BaseExpressAd ad, int kind) {
        this.target = target;
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public void run() {
        // If kind does not match the runtime types of target and ad, a ClassCastException is
        // thrown here when run executes, not at construction.
        switch (kind) {
            default -> com.hihonor.adsdk.splash.c.a_2.c((com.hihonor.adsdk.splash.c.a_2) target, (SplashExpressAd) ad);
            case 0 -> com.hihonor.adsdk.interstitial.d.a_2.c((com.hihonor.adsdk.interstitial.d.a_2) target,
                    (InterstitialExpressAd) ad);
        }
    }
}
