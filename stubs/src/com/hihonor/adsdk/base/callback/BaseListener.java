// Stand-in for the Honor ad SDK base load listener: a failed load.
package com.hihonor.adsdk.base.callback;

public interface BaseListener {
    void onFailed(String code, String errorMsg);
}
