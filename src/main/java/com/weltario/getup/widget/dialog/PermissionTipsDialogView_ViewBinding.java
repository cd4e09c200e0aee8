/*
 * Binds a PermissionTipsDialogView to its layout for Butter Knife. The constructor assigns five
 * public fields on the dialog and gives four views a debouncing click listener that forwards to
 * the dialog's onClick. Those four are the agree control, which is also a field, plus the close
 * view and the two link views, which exist only here. The binding keeps these four references so
 * unbind can detach their listeners; unbind also clears the five fields and refuses a second call.
 */
package com.weltario.getup.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltario.getup.R;

public class PermissionTipsDialogView_ViewBinding implements Unbinder {
    private PermissionTipsDialogView target;
    /**
     * tvAgreeView holds the same view as the dialog's tvAgree; this copy survives that field being
     * cleared, so its listener can still be removed.
     */
    private View tvAgreeView;
    private View tvCloseView;
    private View tvPrivacyView;
    private View tvUserAgreementView;

    @UiThread
    public PermissionTipsDialogView_ViewBinding(PermissionTipsDialogView permissionTipsDialogView) {
        // The dialog is used as its own lookup root, so its layout must already be in its view
        // tree.
        this(permissionTipsDialogView, permissionTipsDialogView);
    }

    @UiThread
    public PermissionTipsDialogView_ViewBinding(final PermissionTipsDialogView permissionTipsDialogView, View view) {
        this.target = permissionTipsDialogView;
        // tvAgree is cast to LinearLayout, so the layout must use that type for this id or
        // castView throws.
        View agreeView = Utils.findRequiredView(view, R.id.tvAgree, "field 'tvAgree' and method 'onClick'");
        permissionTipsDialogView.tvAgree = (LinearLayout) Utils.castView(agreeView, R.id.tvAgree, "field 'tvAgree'", LinearLayout.class);
        this.tvAgreeView = agreeView;
        // Debouncing and the dialog's own disabling of tvAgree work together: debouncing blocks a
        // double tap in one frame, and the disabling blocks later taps.
        agreeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                permissionTipsDialogView.onClick(view2);
            }
        });
        // These four views need only fields; findRequiredViewAsType throws if any id is missing or
        // has the wrong type.
        permissionTipsDialogView.checkBox3 = (CheckBox) Utils.findRequiredViewAsType(view, R.id.checkBox3, "field 'checkBox3'", CheckBox.class);
        permissionTipsDialogView.checkBox2 = (CheckBox) Utils.findRequiredViewAsType(view, R.id.checkBox2, "field 'checkBox2'", CheckBox.class);
        permissionTipsDialogView.textView3 = (TextView) Utils.findRequiredViewAsType(view, R.id.textView3, "field 'textView3'", TextView.class);
        permissionTipsDialogView.tvDes = (TextView) Utils.findRequiredViewAsType(view, R.id.tvDes, "field 'tvDes'", TextView.class);
        // The close and link views have no field on the dialog, so the binding's own references
        // are the only handles to them.
        View closeView = Utils.findRequiredView(view, R.id.iv_permission_close, "method 'onClick'");
        this.tvCloseView = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                permissionTipsDialogView.onClick(view2);
            }
        });
        View userAgreementView = Utils.findRequiredView(view, R.id.tv_permission_agreement, "method 'onClick'");
        this.tvUserAgreementView = userAgreementView;
        userAgreementView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                permissionTipsDialogView.onClick(view2);
            }
        });
        View privacyView = Utils.findRequiredView(view, R.id.tv_permission_privacy, "method 'onClick'");
        this.tvPrivacyView = privacyView;
        privacyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                permissionTipsDialogView.onClick(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PermissionTipsDialogView permissionTipsDialogView = this.target;
        if (permissionTipsDialogView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind fail the check above.
        this.target = null;
        permissionTipsDialogView.tvAgree = null;
        permissionTipsDialogView.checkBox3 = null;
        permissionTipsDialogView.checkBox2 = null;
        permissionTipsDialogView.textView3 = null;
        permissionTipsDialogView.tvDes = null;
        // Listeners are removed after the fields are cleared, which works because the binding
        // keeps its own references to the views.
        this.tvAgreeView.setOnClickListener(null);
        this.tvAgreeView = null;
        this.tvCloseView.setOnClickListener(null);
        this.tvCloseView = null;
        this.tvUserAgreementView.setOnClickListener(null);
        this.tvUserAgreementView = null;
        this.tvPrivacyView.setOnClickListener(null);
        this.tvPrivacyView = null;
    }
}
