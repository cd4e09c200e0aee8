// Stand-in for the HeyTap MSP kit's deep-link request bean (URL, request ids, token, click trace id), Serializable so
// it can travel in a bridge call Bundle.
package com.heytap.msp.opos.sv.interapi.dp.bean;

import java.io.Serializable;

public class DeepLinkRequest implements Serializable {
    private String deepLinkUrl;
    private String reqId;
    private String tokenInfo;
    private String clickTraceId;
    private String dpRequestId;

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public void setDeepLinkUrl(String deepLinkUrl) {
        this.deepLinkUrl = deepLinkUrl;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public void setTokenInfo(String tokenInfo) {
        this.tokenInfo = tokenInfo;
    }

    public void setClickTraceId(String clickTraceId) {
        this.clickTraceId = clickTraceId;
    }

    public void setDpRequestId(String dpRequestId) {
        this.dpRequestId = dpRequestId;
    }

    @Override
    public String toString() {
        return "DeepLinkRequest{deepLinkUrl=" + deepLinkUrl + ", reqId=" + reqId + ", dpRequestId=" + dpRequestId + "}";
    }
}
