/*
 * Immutable request for opening a deep link, carrying the link address, token info, request ID and
 * click trace ID. Callers fill a Builder with chained setters and call build, which copies the
 * four values into final fields.
 */
package com.ixtavio.mobae.dp.api.params;

public class OpenDpRequest {

    /**
     * 深度链接地址
     */
    public final String deepLinkUrl;

    /**
     * 令牌信息
     */
    public final String tokenInfo;

    /**
     * 业务请求的ID
     */
    public final String reqId;

    /**
     * 点击事件ID
     */
    public final String clickTraceId;

    @Override
    public String toString() {
        return "DeepLinkRequest{" +
                "deepLinkUrl='" + deepLinkUrl + '\'' +
                ", tokenInfo='" + tokenInfo + '\'' +
                ", reqId='" + reqId + '\'' +
                ", clickTraceId='" + clickTraceId + '\'' +
                '}';
    }

    /**
     * Only reachable through Builder.build. It copies the builder's current values, so later
     * setter calls on the same builder do not change an object already built.
     */
    private OpenDpRequest(Builder builder){
        this.deepLinkUrl = builder.deepLinkUrl;
        this.tokenInfo = builder.tokenInfo;
        this.reqId = builder.reqId;
        this.clickTraceId = builder.clickTraceId;
    }

    public static class Builder{

        private String deepLinkUrl;
        private String tokenInfo;
        private String reqId;
        private String clickTraceId;

        /**
         * Fields left unset stay null, and no value is checked here.
         */
        public OpenDpRequest build(){
            return new OpenDpRequest(this);
        }

        public Builder setClickTraceId(String clickTraceId) {
            this.clickTraceId = clickTraceId;
            return this;
        }

        public Builder setDeepLinkUrl(String deepLinkUrl) {
            this.deepLinkUrl = deepLinkUrl;
            return this;
        }

        public Builder setReqId(String reqId) {
            this.reqId = reqId;
            return this;
        }

        public Builder setTokenInfo(String tokenInfo) {
            this.tokenInfo = tokenInfo;
            return this;
        }
    }


}
