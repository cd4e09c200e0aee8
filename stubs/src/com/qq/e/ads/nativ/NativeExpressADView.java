// Stand-in for a GDT express feed ad view: a plain placeholder; render reports it rendered, then exposed, posted
// on the main thread.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {

    private static final int AUTO_HEIGHT_DP = 140;

    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, ADSize adSize, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        setBackgroundColor(Color.LTGRAY);
        // AUTO_HEIGHT, or any height of zero or less, gives a fixed 140 dp placeholder, whereas
        // the SDK view takes the height of the ad it renders.
        int heightDp = adSize.height > 0 ? adSize.height : AUTO_HEIGHT_DP;
        setMinimumHeight(Math.round(heightDp * context.getResources().getDisplayMetrics().density));
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onRenderSuccess(this);
            listener.onADExposure(this);
        });
    }
}
