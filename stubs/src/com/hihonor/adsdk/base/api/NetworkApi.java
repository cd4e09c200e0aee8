// Stand-in for the Honor ad SDK network API type: a report call that is enqueued with a callback.
package com.hihonor.adsdk.base.api;

import com.hihonor.adsdk.base.net.ResponseCallback;

import okhttp3.RequestBody;

public interface NetworkApi {
    Call<String> report(RequestBody body);

    interface Call<T> {
        void enqueue(ResponseCallback<T> callback);
    }
}
