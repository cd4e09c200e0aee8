/*
 * Connects CodeDialogView to its layout: it looks up the code field and the two buttons inside the
 * dialog's own view tree, and sends clicks on either button to the dialog's onClick. unbind undoes
 * this once, clearing the field and both listeners; a second call throws.
 */
package com.weltario.getup.widget.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;

/**
 * Binds the code field and wires cancel and submit to onClick.
 */
public class CodeDialogView_ViewBinding implements Unbinder {

    private CodeDialogView target;

    private View cancelView;
    private View submitView;

    @UiThread
    public CodeDialogView_ViewBinding(CodeDialogView target) {
        // The dialog is both the target and the view searched, so the ids must be in its own
        // inflated layout.
        this(target, target);
    }

    @UiThread
    public CodeDialogView_ViewBinding(final CodeDialogView target, View source) {
        this.target = target;
        // Throws if the id is missing or the view has another type, naming the field in the
        // message.
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);

        cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        // DebouncingOnClickListener drops repeat clicks that arrive before the main looper runs
        // again, so a fast double tap reaches onClick once.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        submitView = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CodeDialogView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a second unbind fails the null check above.
        this.target = null;

        target.etCode = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
