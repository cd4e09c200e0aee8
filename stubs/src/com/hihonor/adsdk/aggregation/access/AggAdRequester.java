// Stand-in for the Honor ad SDK third-party request runner: hands one request to the adapter and
// its result to the callback.
package com.hihonor.adsdk.aggregation.access;

import com.hihonor.adsdk.base.agg.api.AggAdAdapter;
import com.hihonor.adsdk.base.agg.api.AggAdRequestParam;
import com.hihonor.adsdk.base.agg.api.AggAdResultCallback;

public class AggAdRequester {
    private final AggAdAdapter adapter;

    public AggAdRequester(AggAdAdapter adapter) {
        this.adapter = adapter;
    }

    public Request requestWith(AggAdResultCallback callback) {
        return new Request(callback);
    }

    public final class Request {
        private final AggAdResultCallback callback;

        Request(AggAdResultCallback callback) {
            this.callback = callback;
        }

        public void start(AggAdRequestParam param) {
            adapter.request(param, callback);
        }
    }
}
