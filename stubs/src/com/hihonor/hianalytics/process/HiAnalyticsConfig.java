// Stand-in for the HiAnalytics instance configuration: the collect url of the instance.
package com.hihonor.hianalytics.process;

public class HiAnalyticsConfig {
    public final String collectUrl;

    HiAnalyticsConfig(Builder builder) {
        this.collectUrl = builder.collectUrl;
    }

    public static class Builder {
        private String collectUrl;

        public Builder setCollectURL(String collectUrl) {
            this.collectUrl = collectUrl;
            return this;
        }

        public HiAnalyticsConfig build() {
            return new HiAnalyticsConfig(this);
        }
    }
}
