/*
 * Binds a MemberTipDialogView to its layout: it fills the dialog's tvCancel field and sends clicks
 * on the cancel and submit views to the dialog's onClick, which branches on the view id. Both
 * views are remembered so unbind can detach their listeners and clear the field, and a second
 * unbind throws.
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

public class MemberTipDialogView_ViewBinding implements Unbinder {
    private MemberTipDialogView target;
    private View tvCancelView;
    /**
     * The submit view has no field on the dialog, so this reference exists only for unbind.
     */
    private View tvSubmitView;

    @UiThread
    public MemberTipDialogView_ViewBinding(MemberTipDialogView memberTipDialogView) {
        // The dialog is its own lookup root, so its layout must already be in its view tree.
        this(memberTipDialogView, memberTipDialogView);
    }

    @UiThread
    public MemberTipDialogView_ViewBinding(final MemberTipDialogView memberTipDialogView, View view) {
        this.target = memberTipDialogView;
        // Throws IllegalStateException with this description when the id is missing from the
        // layout.
        View cancelView = Utils.findRequiredView(view, R.id.tv_member_tip_cancel, "field 'tvCancel' and method 'onClick'");
        memberTipDialogView.tvCancel = (TextView) Utils.castView(cancelView, R.id.tv_member_tip_cancel, "field 'tvCancel'", TextView.class);
        this.tvCancelView = cancelView;
        // The debouncing wrapper lets one click through and ignores further ones until the main
        // thread re-enables clicks.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                memberTipDialogView.onClick(view2);
            }
        });
        View submitView = Utils.findRequiredView(view, R.id.tv_member_tip_submit, "method 'onClick'");
        this.tvSubmitView = submitView;
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                memberTipDialogView.onClick(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberTipDialogView memberTipDialogView = this.target;
        if (memberTipDialogView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first means a repeat call fails the check above instead of touching
        // cleared fields.
        this.target = null;
        memberTipDialogView.tvCancel = null;
        this.tvCancelView.setOnClickListener(null);
        this.tvCancelView = null;
        this.tvSubmitView.setOnClickListener(null);
        this.tvSubmitView = null;
    }
}
