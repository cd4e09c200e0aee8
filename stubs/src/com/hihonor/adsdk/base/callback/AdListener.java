// Stand-in for the Honor ad SDK ad event listener: every event is a no-op a caller may override.
package com.hihonor.adsdk.base.callback;

public class AdListener {
    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdImpressionFailed(int errorCode, String errorMsg) {
    }

    public void onAdSkip(int type) {
    }

    public void onAdClosed() {
    }

    public void onMiniAppStarted() {
    }
}
