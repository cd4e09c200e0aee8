/*
 * Wires a LogoutAdDialogView to its layout for Butter Knife. The constructor looks up the cancel
 * text, the ad container and two more clickable views, and stores views into the dialog's public
 * fields. It sends every click to the dialog's single onClick, which tells the views apart by id.
 * The clickable views are kept here so unbind can detach their listeners; unbind also clears the
 * dialog's fields and may run only once.
 */
package com.weltario.getup.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltario.getup.R;

public class LogoutAdDialogView_ViewBinding implements Unbinder {
    private LogoutAdDialogView target;
    private View tvCancelView;
    /**
     * firstActionView and secondActionView are the continue and close views; the dialog has no
     * fields for them, so these references are the only way unbind can reach them.
     */
    private View firstActionView;
    private View secondActionView;

    @UiThread
    public LogoutAdDialogView_ViewBinding(LogoutAdDialogView logoutAdDialogView) {
        // The dialog itself is the root for every lookup, so the dialog's view tree must already
        // contain these ids when this runs.
        this(logoutAdDialogView, logoutAdDialogView);
    }

    @UiThread
    public LogoutAdDialogView_ViewBinding(final LogoutAdDialogView logoutAdDialogView, View view) {
        this.target = logoutAdDialogView;
        // findRequiredView throws IllegalStateException with this description if the id is absent,
        // so a layout missing any of these views fails at bind time rather than on first click.
        View cancelView = Utils.findRequiredView(view, R.id.tv_logout_cancel, "field 'tvCancel' and method 'onClick'");
        logoutAdDialogView.tvCancel = (TextView) Utils.castView(cancelView, R.id.tv_logout_cancel, "field 'tvCancel'", TextView.class);
        this.tvCancelView = cancelView;
        // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
        // clicking, so a fast double tap reaches onClick once.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                logoutAdDialogView.onClick(view2);
            }
        });
        logoutAdDialogView.flAd = (FrameLayout) Utils.findRequiredViewAsType(view, R.id.fl_logout_ad, "field 'flAd'", FrameLayout.class);
        View firstAction = Utils.findRequiredView(view, R.id.tv_logout_continue, "method 'onClick'");
        this.firstActionView = firstAction;
        firstAction.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                logoutAdDialogView.onClick(view2);
            }
        });
        View secondAction = Utils.findRequiredView(view, R.id.iv_logout_close, "method 'onClick'");
        this.secondActionView = secondAction;
        secondAction.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                logoutAdDialogView.onClick(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LogoutAdDialogView logoutAdDialogView = this.target;
        if (logoutAdDialogView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any second call hit the check above and throw, instead of
        // touching views that are already cleared.
        this.target = null;
        logoutAdDialogView.tvCancel = null;
        logoutAdDialogView.flAd = null;
        this.tvCancelView.setOnClickListener(null);
        this.tvCancelView = null;
        this.firstActionView.setOnClickListener(null);
        this.firstActionView = null;
        this.secondActionView.setOnClickListener(null);
        this.secondActionView = null;
    }
}
