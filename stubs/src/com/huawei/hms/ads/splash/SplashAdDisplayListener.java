// Stand-in for the Huawei HMS splash display callbacks: a class with empty callbacks to override.
package com.huawei.hms.ads.splash;

public class SplashAdDisplayListener {
    public void onAdShowed() {
    }

    public void onAdClick() {
    }
}
