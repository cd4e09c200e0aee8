// Stand-in for the vivo ad SDK ad request parameters and their builder.
package com.vivo.mobilead.unified.base;

public class AdParams {
    public final String posId;
    public final int fetchTimeout;
    public final String wxAppid;
    public final int splashOrientation;
    public final int refreshIntervalSeconds;

    private AdParams(Builder builder) {
        this.posId = builder.posId;
        this.fetchTimeout = builder.fetchTimeout;
        this.wxAppid = builder.wxAppid;
        this.splashOrientation = builder.splashOrientation;
        this.refreshIntervalSeconds = builder.refreshIntervalSeconds;
    }

    public static class Builder {
        private final String posId;
        private int fetchTimeout;
        private String wxAppid;
        private int splashOrientation;
        private int refreshIntervalSeconds;

        public Builder(String posId) {
            this.posId = posId;
        }

        public Builder setFetchTimeout(int fetchTimeout) {
            this.fetchTimeout = fetchTimeout;
            return this;
        }

        public Builder setWxAppid(String wxAppid) {
            this.wxAppid = wxAppid;
            return this;
        }

        public Builder setSplashOrientation(int splashOrientation) {
            this.splashOrientation = splashOrientation;
            return this;
        }

        public Builder setRefreshIntervalSeconds(int refreshIntervalSeconds) {
            this.refreshIntervalSeconds = refreshIntervalSeconds;
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
