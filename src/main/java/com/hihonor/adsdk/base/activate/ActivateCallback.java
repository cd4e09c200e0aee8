/*
 * Callback interface whose single method receives a DeeplinkResult from an activation.
 */
package com.hihonor.adsdk.base.activate;

import com.hihonor.adsdk.base.activate.result.DeeplinkResult;

public interface ActivateCallback {
    void onActivate(DeeplinkResult deeplinkResult);
}
