// Stand-in for the Honor ad SDK third-party request callback.
package com.hihonor.adsdk.base.agg.api;

import com.hihonor.adsdk.base.agg.bean.AggAdResult;

public interface AggAdResultCallback {
    void onSuccess(AggAdResult adResult);

    void onFailure(int errorCode, String msg);
}
