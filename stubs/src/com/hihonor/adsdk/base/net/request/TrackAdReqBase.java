// Stand-in for the Honor ad SDK workflow track envelope: scene, ids, SDK version and the payload.
package com.hihonor.adsdk.base.net.request;

public class TrackAdReqBase<T> {
    private String scene;
    private String requestId;
    private String mediaId;
    private String sdkVersion;
    private T data;

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setData(T data) {
        this.data = data;
    }
}
