// Stand-in for the vivo ad SDK bundled classic native ad implementation (used when no plugin is loaded): keeps its
// request; it loads nothing by itself.
package com.vivo.mobilead.nativead;

import android.app.Activity;

import com.vivo.ad.nativead.NativeAdListener;

public class VivoNativeAdPlugin {
    public final Activity context;
    public final NativeAdParams params;
    public final NativeAdListener listener;

    public VivoNativeAdPlugin(Activity context, NativeAdParams params, NativeAdListener listener) {
        this.context = context;
        this.params = params;
        this.listener = listener;
    }
}
