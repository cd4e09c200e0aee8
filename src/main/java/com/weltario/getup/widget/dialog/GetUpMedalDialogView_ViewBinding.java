/*
 * ButterKnife binding for GetUpMedalDialogView. It finds the title, get button, image and ad
 * container in the dialog and casts each to its declared type. Get clicks are debounced and
 * forwarded to target.onClick. unbind nulls the fields and detaches the listener, and it may run
 * only once.
 */
package com.weltario.getup.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;

public class GetUpMedalDialogView_ViewBinding implements Unbinder {
    private GetUpMedalDialogView target;

    private View tvGetView;


    @UiThread
    public GetUpMedalDialogView_ViewBinding(GetUpMedalDialogView target) {
        this( target, target);
    }

    @UiThread
    public GetUpMedalDialogView_ViewBinding(final GetUpMedalDialogView target, View source) {

        this.target = target;

        target.tvTitle =
                Utils.findRequiredViewAsType(source, R.id.tv_medal_title, "field 'tvTitle'", TextView.class);
        // One lookup serves as both the tvGet field and the click source. The description names
        // both uses for the error raised when the id is missing.
        View tvGet = Utils.findRequiredView(source, R.id.tv_get, "field 'tvGet' and method 'onClick'");
        target.tvGet =
                Utils.castView(tvGet, R.id.tv_get, "field 'tvGet'", TextView.class);

        // Kept separately so unbind can still remove the listener after target.tvGet has been
        // nulled.
        tvGetView = tvGet;
        tvGet.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.ivImg =
                Utils.findRequiredViewAsType(source, R.id.iv_medal_img, "field 'ivImg'", ImageView.class);
        target.flAd =
                Utils.findRequiredViewAsType(source, R.id.fl_medal_ad, "field 'flAd'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GetUpMedalDialogView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tvGet = null;
        target.ivImg = null;
        target.flAd = null;

        // Removing the listener drops the anonymous class's reference to the dialog.
        tvGetView.setOnClickListener(null);
        tvGetView = null;
    }
}
