// Stand-in for the Honor ad SDK deeplink loader; no deeplink target is loaded here, so the callback is not called.
package com.hihonor.adsdk.base.activate;

public class DeeplinkLoader {
    public static void loadWithCallback(DeeplinkLoader loader, ActivateCallback callback) {
    }
}
