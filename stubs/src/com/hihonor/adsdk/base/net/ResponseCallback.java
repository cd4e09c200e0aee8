// Stand-in for the Honor ad SDK API call callback.
package com.hihonor.adsdk.base.net;

public interface ResponseCallback<T> {
    void onResponse(ApiResult<T> result);

    void onFailure(String errorCode, Throwable e);
}
