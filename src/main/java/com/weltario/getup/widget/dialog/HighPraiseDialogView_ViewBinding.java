/*
 * ButterKnife binding for HighPraiseDialogView. It locates the cancel, submit and content text
 * views in the dialog and assigns them to the target as TextViews. Cancel and submit each get a
 * debouncing listener that forwards to target.onClick, which tells them apart by view id. unbind
 * clears the fields and listeners and throws if called twice.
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

public class HighPraiseDialogView_ViewBinding implements Unbinder {
    private HighPraiseDialogView target;

    private View cancelView;
    private View submitView;


    @UiThread
    public HighPraiseDialogView_ViewBinding(HighPraiseDialogView target) {
        this( target, target);
    }

    @UiThread
    public HighPraiseDialogView_ViewBinding(final HighPraiseDialogView target, View source) {

        this.target = target;

        // findRequiredView throws with this description if the layout lacks the id. castView then
        // checks that the view is a TextView before it is assigned.
        View cancel = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel =
                Utils.castView(cancel, R.id.tv_dialog_cancel, "field 'tvCancel'", TextView.class);

        // Stored so unbind can remove the listener after the target's field has been nulled.
        cancelView = cancel;
        cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View submit = Utils.findRequiredView(source, R.id.tv_dialog_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit =
                Utils.castView(submit, R.id.tv_dialog_submit, "field 'tvSubmit'", TextView.class);

        submitView = submit;
        submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvContent =
                Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvContent'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reads target into a local so the fields can still be cleared after this.target is set to
        // null.
        HighPraiseDialogView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCancel = null;
        target.tvSubmit = null;
        target.tvContent = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
