// Stand-in for the Honor ad SDK entry point: the application context and the SDK configuration.
package com.hihonor.adsdk.base;

import android.content.Context;

import com.hihonor.adsdk.base.init.HnAdConfig;
import com.hihonor.adsdk.common.AdSdkManager;

public final class HnAds {
    private static final HnAds INSTANCE = new HnAds();
    private final HnAdConfig config = new HnAdConfig();

    private HnAds() {
    }

    public static HnAds get() {
        return INSTANCE;
    }

    public Context getContext() {
        return AdSdkManager.getInstance().getContext();
    }

    public HnAdConfig getCfg() {
        return config;
    }
}
