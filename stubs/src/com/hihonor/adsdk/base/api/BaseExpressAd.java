// Stand-in for the Honor ad SDK rendered ("express") ad: the request it came from.
package com.hihonor.adsdk.base.api;

public interface BaseExpressAd {
    String getRequestId();
}
