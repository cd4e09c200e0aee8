// Stand-in for the Honor ad SDK ad request: its media data.
package com.hihonor.adsdk.base.net.request;

public class BaseRequest {
    private final MediaData mediaData = new MediaData();

    public MediaData getMediaData() {
        return mediaData;
    }
}
