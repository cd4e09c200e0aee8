// Stand-in for the Honor ad SDK listener proxy: forwards each event to the wrapped listener, if any.
package com.hihonor.adsdk.base.callback;

public class AdListenerProxy extends AdListener {
    private final AdListener target;

    public AdListenerProxy(AdListener target) {
        this.target = target;
    }

    @Override
    public void onAdClicked() {
        if (target != null) {
            target.onAdClicked();
        }
    }

    @Override
    public void onAdImpression() {
        if (target != null) {
            target.onAdImpression();
        }
    }

    @Override
    public void onAdImpressionFailed(int errorCode, String errorMsg) {
        if (target != null) {
            target.onAdImpressionFailed(errorCode, errorMsg);
        }
    }

    @Override
    public void onAdSkip(int type) {
        if (target != null) {
            target.onAdSkip(type);
        }
    }

    @Override
    public void onAdClosed() {
        if (target != null) {
            target.onAdClosed();
        }
    }

    @Override
    public void onMiniAppStarted() {
        if (target != null) {
            target.onMiniAppStarted();
        }
    }
}
