// Stand-in for the HeyTap (OPPO) ad SDK's SplashAdParams: holds the fetch timeout and pre-load page flag.
package com.heytap.msp.mobad.api.params;

public class SplashAdParams {

    public final long fetchTimeout;
    public final boolean showPreLoadPage;

    private SplashAdParams(Builder builder) {
        this.fetchTimeout = builder.fetchTimeout;
        this.showPreLoadPage = builder.showPreLoadPage;
    }

    public static class Builder {
        private long fetchTimeout = 3000L;
        private boolean showPreLoadPage = true;

        public Builder setFetchTimeout(long fetchTimeout) {
            this.fetchTimeout = fetchTimeout;
            return this;
        }

        public Builder setShowPreLoadPage(boolean showPreLoadPage) {
            this.showPreLoadPage = showPreLoadPage;
            return this;
        }

        public SplashAdParams build() {
            return new SplashAdParams(this);
        }
    }
}
