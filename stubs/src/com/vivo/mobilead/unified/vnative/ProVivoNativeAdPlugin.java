// Stand-in for the vivo ad SDK bundled native ad implementation (used when no plugin is loaded): keeps its
// request; it loads nothing by itself.
package com.vivo.mobilead.unified.vnative;

import android.content.Context;

import com.vivo.mobilead.unified.base.AdParams;

public class ProVivoNativeAdPlugin {
    public final Context context;
    public final AdParams params;
    public final ProVivoNativeAdListener listener;

    public ProVivoNativeAdPlugin(Context context, AdParams params, ProVivoNativeAdListener listener) {
        this.context = context;
        this.params = params;
        this.listener = listener;
    }
}
