/*
 * Connects ZFBRedDialogView's close button, found by id in its own layout, to its onClick through
 * ButterKnife's debouncing listener. unbind detaches that listener and drops the references. It
 * leaves the dialog's fields alone, because none are bound.
 */
package com.weltario.getup.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;

/**
 * Wires the close button to onClick.
 */
public class ZFBRedDialogView_ViewBinding implements Unbinder {

    private ZFBRedDialogView target;

    private View closeView;

    @UiThread
    public ZFBRedDialogView_ViewBinding(ZFBRedDialogView target) {
        this(target, target);
    }

    @UiThread
    public ZFBRedDialogView_ViewBinding(final ZFBRedDialogView target, View source) {
        this.target = target;

        // Throws if iv_close is absent from the layout.
        closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a second unbind throws.
        target = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
