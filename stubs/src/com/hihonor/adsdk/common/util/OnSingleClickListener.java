// Stand-in for the Honor ad SDK's debounced click listener: a second click within 500 ms is dropped.
package com.hihonor.adsdk.common.util;

import android.os.SystemClock;
import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL_MS = 500L;
    private long lastClick;

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < MIN_INTERVAL_MS) {
            return;
        }
        lastClick = now;
        onSingleClick(view);
    }

    public abstract void onSingleClick(View view);
}
