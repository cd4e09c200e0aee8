// Stand-in for the vivo ad SDK bundled banner ad implementation (used when no plugin is loaded): keeps its
// request; it loads nothing by itself.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoBannerAdPlugin {
    public final Activity context;
    public final AdParams params;
    public final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAdPlugin(Activity context, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.context = context;
        this.params = params;
        this.listener = listener;
    }
}
