// Stand-in for the Honor ad SDK workflow track payload.
package com.hihonor.adsdk.base.net.request;

public class TrackAdRequest {
    private String requestId;
    private String mediaRequestId;
    private String code;
    private String msg;
    private String dataType;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setMediaRequestId(String mediaRequestId) {
        this.mediaRequestId = mediaRequestId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }
}
