// Stand-in for the Kuaishou feed ad: render reports success, its feed view is a plain placeholder, and it
// reports shown once rendered; callbacks are posted on the main thread.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class KsFeedAd {

    private static final int PLACEHOLDER_HEIGHT_DP = 140;

    private AdInteractionListener interactionListener;
    private View feedView;

    KsFeedAd() {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void render(AdRenderListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdRenderSuccess(null);
            if (interactionListener != null) {
                interactionListener.onAdShow();
            }
        });
    }

    public View getFeedView(Context context) {
        if (feedView == null) {
            feedView = new View(context);
            feedView.setBackgroundColor(Color.LTGRAY);
            feedView.setMinimumHeight(Math.round(PLACEHOLDER_HEIGHT_DP * context.getResources().getDisplayMetrics().density));
        }
        return feedView;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public interface AdRenderListener {
        void onAdRenderSuccess(View view);

        void onAdRenderFailed(int code, String msg);
    }
}
