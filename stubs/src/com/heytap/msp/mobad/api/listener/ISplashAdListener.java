// Stand-in for the HeyTap (OPPO) ad SDK's splash ad callbacks.
package com.heytap.msp.mobad.api.listener;

public interface ISplashAdListener {
    void onAdShow();

    void onAdShow(String transportData);

    void onAdFailed(String msg);

    void onAdFailed(int code, String msg);

    void onAdDismissed();

    void onAdClick();
}
