// Stand-in for the vivo ad SDK bundled splash ad implementation (used when no plugin is loaded): keeps its request;
// it loads nothing by itself.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoSplashAdPlugin {
    public final Activity context;
    public final UnifiedVivoSplashAdListener listener;
    public final AdParams params;

    public UnifiedVivoSplashAdPlugin(Activity context, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.context = context;
        this.listener = listener;
        this.params = params;
    }
}
