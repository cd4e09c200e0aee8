// Stand-in for the vivo ad SDK bundled float icon ad implementation (used when no plugin is loaded): keeps its
// request; it loads nothing by itself.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoFloatIconAdPlugin {
    public final Activity context;
    public final AdParams params;
    public final UnifiedVivoFloatIconAdListener listener;

    public UnifiedVivoFloatIconAdPlugin(Activity context, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.context = context;
        this.params = params;
        this.listener = listener;
    }
}
