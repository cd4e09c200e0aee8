/*
 * Wraps AlertDialog.show so that an invalid context or a throwing show call is logged instead of
 * propagated, and reports the outcome through three empty hooks that subclasses may override. The
 * context check through SafeAlertDialogUtil.isContextValid runs first; after it passes, success
 * calls onShowSucceeded then onShowFinished, and a thrown show calls onShowFailed then
 * onShowFinished.
 */
package com.hihonor.adsdk.common.dialog2;

import android.app.AlertDialog;
import android.content.Context;

import com.hihonor.adsdk.common.dialog.SafeAlertDialogUtil;
import com.hihonor.adsdk.common.log.Logger2;

public abstract class SafeAlertDialog extends AlertDialog {
    private static final String TAG = "SafeAlertDialog";

    public SafeAlertDialog(Context context) {
        super(context);
    }

    public SafeAlertDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public SafeAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Shows the dialog only when its context is valid. Calls {@link #onShowSucceeded} on success,
     * {@link #onShowFailed} on failure and {@link #onShowFinished} once a show attempt has ended.
     */
    @Override
    public void show() {
        // An invalid context calls only onShowFailed and returns, so onShowFinished is not called
        // on this path.
        if (!SafeAlertDialogUtil.isContextValid(getContext())) {
            Logger2.warn(TAG, "Context is not valid," + getClass().getName() + " cannot show");
            onShowFailed();
            return;
        }

        // onShowSucceeded sits inside the try, so an exception it throws also lands in the catch
        // and triggers onShowFailed after the dialog has already shown.
        try {
            super.show();
            onShowSucceeded();
            Logger2.info(TAG, "AlertDialog show success");
        } catch (Throwable ttt) {
            // The nested finally runs onShowFinished even when onShowFailed itself throws; that
            // exception then still leaves show.
            try {
                onShowFailed();
                Logger2.error(TAG, "AlertDialog show failed: " + ttt.getMessage());
            } finally {
                onShowFinished();
                Logger2.info(TAG, "AlertDialog show finally");
            }

            return;
        }
        onShowFinished();
        Logger2.info(TAG, "AlertDialog show finally");
    }

    public void onShowSucceeded() {
    }

    public void onShowFailed() {
    }

    public void onShowFinished() {
    }
}
