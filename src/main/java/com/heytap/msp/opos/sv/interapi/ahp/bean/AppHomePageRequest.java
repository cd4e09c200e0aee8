/*
 * Serializable data holder for an app-home-page request, carrying the package name, the ahp token
 * and several request and trace ids.
 */
package com.heytap.msp.opos.sv.interapi.ahp.bean;

import java.io.Serializable;

public class AppHomePageRequest implements Serializable {
    /**
     * The value is fixed, so serialized forms stay readable while the class stays compatible.
     * Changing it makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1234567890123456789L;

    private String pkgName;

    /**
     * 应用首页导流token信息
     */
    private String ahpToken;
    /**
     * sdk请求id
     */
    private String sdkReqId;
    /**
     * ahp请求id*/
    private String ahpReqId;

    private String traceId;

    private String clickTraceId;



    /**
     * Returns the same ahpToken field as getAhpToken, so the two getters always agree.
     */
    public String getTokenInfo() {
        return ahpToken;
    }


    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getAhpToken() {
        return ahpToken;
    }

    public void setAhpToken(String ahpToken) {
        this.ahpToken = ahpToken;
    }

    public String getSdkReqId() {
        return sdkReqId;
    }

    public void setSdkReqId(String sdkReqId) {
        this.sdkReqId = sdkReqId;
    }

    public String getAhpReqId() {
        return ahpReqId;
    }

    public void setAhpReqId(String ahpReqId) {
        this.ahpReqId = ahpReqId;
    }

    public String getClickTraceId() {
        return clickTraceId;
    }

    public void setClickTraceId(String clickTraceId) {
        this.clickTraceId = clickTraceId;
    }



    @Override
    public String toString() {
        // Lists every field, with traceId first and pkgName fourth, unlike the declaration order.
        return "AppHomePageRequest{" +
                "traceId='" + traceId + '\'' +
                ", ahpToken='" + ahpToken + '\'' +
                ", sdkReqId='" + sdkReqId + '\'' +
                ", pkgName='" + pkgName + '\'' +
                ", ahpReqId='" + ahpReqId + '\'' +
                ", clickTraceId='" + clickTraceId + '\'' +
                '}';
    }
}
