// Stand-in for the vivo ad SDK bundled native express ad implementation (used when no plugin is loaded): keeps its
// request; it loads nothing by itself.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoNativeExpressAdPlugin {
    public final Activity context;
    public final AdParams params;
    public final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAdPlugin(Activity context, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.context = context;
        this.params = params;
        this.listener = listener;
    }
}
