/*
 * Immutable home page request built through its nested Builder: setters record values on the
 * builder, and build() copies them into the request's final fields. Nothing is checked or
 * defaulted here, so any field never set is null. toString prints every field, ahpToken included.
 */
package com.ixtavio.mobae.ahp.api.params;

/**
 * App主页跳转请求
 */
public class OpenAppHomePageRequest {

    /**
     * 链路追踪ID
     */
    public final String traceId;

    public final String ahpToken;

    public final String sdkReqId;
    public final String pkgName;

    /**
     * 点击请求ID
     */
    public final String clickTraceId;

    /**
     * Copies the builder's current values, so later setter calls on the same builder do not change
     * a request already built.
     */
    private OpenAppHomePageRequest(Builder builder) {
        this.traceId = builder.traceId;
        this.ahpToken = builder.ahpToken;
        this.sdkReqId = builder.sdkReqId;
        this.pkgName = builder.pkgName;
        this.clickTraceId = builder.clickTraceId;
    }

    public static class Builder {

        private String traceId;
        private String ahpToken;
        private String sdkReqId;
        private String pkgName;
        private String clickTraceId;

        public Builder setTraceId(String traceId) {
            this.traceId = traceId;
            return this;
        }

        public Builder setAhpToken(String ahpToken) {
            this.ahpToken = ahpToken;
            return this;
        }

        public Builder setSdkReqId(String sdkReqId) {
            this.sdkReqId = sdkReqId;
            return this;
        }

        public Builder setPkgName(String pkgName) {
            this.pkgName = pkgName;
            return this;
        }

        public Builder setClickTraceId(String clickTraceId) {
            this.clickTraceId = clickTraceId;
            return this;
        }

        /**
         * Each call yields a new request, so one builder can produce several requests whose fields
         * differ.
         */
        public OpenAppHomePageRequest build() {
            return new OpenAppHomePageRequest(this);
        }
    }

    @Override
    public String toString() {
        return "OpenAppHomePageRequest{" +
                "traceId='" + traceId + '\'' +
                ", ahpToken='" + ahpToken + '\'' +
                ", sdkReqId='" + sdkReqId + '\'' +
                ", pkgName='" + pkgName + '\'' +
                ", clickTraceId='" + clickTraceId + '\'' +
                '}';
    }
}
