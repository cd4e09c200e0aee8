/*
 * Runs one of three deferred actions on a stored target chosen by kind: a progress update on a
 * GoogleExoPlayer, closing an AnalyticsReporter, or finishing a CoinView flip.
 */
package com.hihonor.adsdk.common.video.exo.google;

import com.hihonor.hianalytics.analytics.AnalyticsReporter;
import com.weltario.getup.widget.CoinView;

public final class ExoTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ExoTaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        // The caller must pair kind with a matching target type; otherwise the cast throws
        // ClassCastException.
        switch (i) {
            case 0:
                GoogleExoPlayer.runProgressUpdate((GoogleExoPlayer) obj);
                return;
            case 1:
                ((AnalyticsReporter) obj).close();
                return;
            // Any kind other than 0 or 1 lands here.
            default:
                CoinView.finishFlip((CoinView) obj);
                return;
        }
    }
}
