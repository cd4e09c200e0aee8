// Stand-in for the Honor ad SDK banner express ad: it holds no resources, so release has nothing to free.
package com.hihonor.adsdk.base.api.banner;

public class BannerExpressAd {
    public void release() {
    }
}
