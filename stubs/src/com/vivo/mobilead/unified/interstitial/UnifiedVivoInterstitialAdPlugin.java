// Stand-in for the vivo ad SDK bundled interstitial ad implementation (used when no plugin is loaded): keeps its
// request; it loads nothing by itself.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoInterstitialAdPlugin {
    public final Activity context;
    public final AdParams params;
    public final UnifiedVivoInterstitialAdListener listener;

    public UnifiedVivoInterstitialAdPlugin(Activity context, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.context = context;
        this.params = params;
        this.listener = listener;
    }
}
