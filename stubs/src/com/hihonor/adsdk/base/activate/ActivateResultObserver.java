// Stand-in for the Honor ad SDK activation result observer.
package com.hihonor.adsdk.base.activate;

public interface ActivateResultObserver {
    void onActivateResult(ActivateResult result);
}
