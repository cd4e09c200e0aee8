/*
 * Fills GetUpClockFailuerDialogView's ad container from its own layout and sends confirm clicks to
 * its onClick. The clicks go through ButterKnife's debouncing listener, so repeated taps before
 * the main looper runs again count once. unbind clears the field and the listener and can run only
 * once.
 */
package com.weltario.getup.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;

/**
 * Binds the ad container and wires the confirm button to onClick.
 */
public class GetUpClockFailuerDialogView_ViewBinding implements Unbinder {

    private GetUpClockFailuerDialogView target;

    private View confirmView;

    @UiThread
    public GetUpClockFailuerDialogView_ViewBinding(GetUpClockFailuerDialogView target) {
        this(target, target);
    }

    @UiThread
    public GetUpClockFailuerDialogView_ViewBinding(final GetUpClockFailuerDialogView target, View source) {
        this.target = target;
        // Throws if fl_ad is missing or is not a FrameLayout.
        target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);

        confirmView = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        GetUpClockFailuerDialogView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw instead of touching views that are
        // already cleared.
        this.target = null;

        target.flAd = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
