/*
 * Connects a PermissionDialogView to its layout: it assigns the dialog's three text fields and
 * forwards clicks on the cancel and submit views to the dialog's onClick. The two clickable views
 * are held here so unbind can remove their listeners; the content view gets only a field, no
 * listener. Unbind clears everything and throws if called twice.
 */
package com.weltario.getup.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltario.getup.R;

public class PermissionDialogView_ViewBinding implements Unbinder {
    private PermissionDialogView target;
    private View tvCancelView;
    private View tvSubmitView;

    @UiThread
    public PermissionDialogView_ViewBinding(PermissionDialogView permissionDialogView) {
        // Uses the dialog as the root for every lookup, so its layout must already be in its view
        // tree.
        this(permissionDialogView, permissionDialogView);
    }

    @UiThread
    public PermissionDialogView_ViewBinding(final PermissionDialogView permissionDialogView, View view) {
        this.target = permissionDialogView;
        // A missing or mistyped view fails here: findRequiredView throws for an absent id, and
        // castView throws if the view is not a TextView.
        View cancelView = Utils.findRequiredView(view, R.id.tv_dialog_cancel, "field 'tvCancel' and method 'onClick'");
        permissionDialogView.tvCancel = (TextView) Utils.castView(cancelView, R.id.tv_dialog_cancel, "field 'tvCancel'", TextView.class);
        this.tvCancelView = cancelView;
        // Debouncing ignores a second click that comes before the main thread re-enables clicks,
        // so a quick double tap calls onClick once.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                permissionDialogView.onClick(view2);
            }
        });
        View submitView = Utils.findRequiredView(view, R.id.tv_dialog_submit, "field 'tvSubmit' and method 'onClick'");
        permissionDialogView.tvSubmit = (TextView) Utils.castView(submitView, R.id.tv_dialog_submit, "field 'tvSubmit'", TextView.class);
        this.tvSubmitView = submitView;
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                permissionDialogView.onClick(view2);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one step, for a view that
        // needs no click handling.
        permissionDialogView.tvContent = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_dialog_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PermissionDialogView permissionDialogView = this.target;
        if (permissionDialogView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes a repeated unbind throw at the check above.
        this.target = null;
        permissionDialogView.tvCancel = null;
        permissionDialogView.tvSubmit = null;
        permissionDialogView.tvContent = null;
        this.tvCancelView.setOnClickListener(null);
        this.tvCancelView = null;
        this.tvSubmitView.setOnClickListener(null);
        this.tvSubmitView = null;
    }
}
