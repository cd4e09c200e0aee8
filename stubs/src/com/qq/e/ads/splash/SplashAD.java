// Stand-in for the GDT splash ad (no network): showAd puts a plain placeholder view into the container and
// reports loaded, present and exposed, then dismissed, posted on the main thread.
package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

public class SplashAD {

    private static final long EXPIRE_MILLIS = 30 * 60 * 1000L;

    private final Context context;
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            View view = new View(context);
            view.setBackgroundColor(Color.LTGRAY);
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onADLoaded(SystemClock.elapsedRealtime() + EXPIRE_MILLIS);
            listener.onADPresent();
            listener.onADExposure();
            // Dismissed follows right after exposure with no onADTick calls, whereas the SDK
            // counts the splash down before dismissing it.
            handler.post(listener::onADDismissed);
        });
    }
}
