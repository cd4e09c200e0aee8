// Stand-in for the Honor ad SDK server address. No ad server is used here: the base url is empty, so
// the HTTP DNS holder preloads no host.
package com.hihonor.adsdk.base.net.url;

public final class BaseUrlProvider {
    private BaseUrlProvider() {
    }

    public static String getBaseUrl() {
        return "";
    }
}
