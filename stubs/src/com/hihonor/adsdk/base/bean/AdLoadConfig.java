// Stand-in for the Honor ad SDK load configuration builder: a hook that sees each outgoing request and
// a provider of the load's timeout guard.
package com.hihonor.adsdk.base.bean;

import com.hihonor.adsdk.base.net.request.BaseRequest;
import com.hihonor.adsdk.base.timeout.TimeoutChecker;

public class AdLoadConfig {
    public interface RequestInterceptor {
        void intercept(BaseRequest request);
    }

    public interface TimeoutProvider {
        TimeoutChecker get();
    }

    public static class Builder {
        private RequestInterceptor requestInterceptor;
        private TimeoutProvider timeoutProvider;

        public Builder setRequestInterceptor(RequestInterceptor interceptor) {
            this.requestInterceptor = interceptor;
            return this;
        }

        public Builder setTimeoutProvider(TimeoutProvider provider) {
            this.timeoutProvider = provider;
            return this;
        }
    }
}
