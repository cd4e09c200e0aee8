/*
 * ButterKnife binding for GetUpClockSuccessDialogView. It finds the ad container and the two
 * clickable views inside the dialog and routes their clicks through debouncing listeners to
 * target.onClick. unbind undoes all of this. unbind may run only once; a second call throws.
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

public class GetUpClockSuccessDialogView_ViewBinding implements Unbinder {

    private GetUpClockSuccessDialogView target;

    private View firstClickView;
    private View secondClickView;


    @UiThread
    public GetUpClockSuccessDialogView_ViewBinding(GetUpClockSuccessDialogView target) {
        // The dialog itself is the root view searched for the ids.
        this( target, target);
    }

    @UiThread
    public GetUpClockSuccessDialogView_ViewBinding(final GetUpClockSuccessDialogView target, View source) {

        this.target = target;
        target.flAd =
                Utils.findRequiredViewAsType(source, R.id.fl_clock_success_ad, "field 'flAd'", FrameLayout.class);

        // findRequiredView throws an error naming the onClick method if the layout lacks the id.
        // The view is kept so that unbind can detach its listener.
        firstClickView =
                Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        firstClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        secondClickView =
                Utils.findRequiredView(source, R.id.iv_clock_success_close, "method 'onClick'");
        secondClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        GetUpClockSuccessDialogView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind reach the exception above.
        this.target = null;

        target.flAd = null;

        firstClickView.setOnClickListener(null);
        firstClickView = null;
        secondClickView.setOnClickListener(null);
        secondClickView = null;
    }
}
