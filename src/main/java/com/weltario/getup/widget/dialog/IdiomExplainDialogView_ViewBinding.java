/*
 * ButterKnife binding for IdiomExplainDialogView. It finds the title, content, submit and ad views
 * and the close icon, and assigns the typed fields on the target. Submit and close get debouncing
 * listeners that call target.onClick. The close icon has no field and is only a click source, so
 * cancelView is the only place it is held for unbind.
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

public class IdiomExplainDialogView_ViewBinding implements Unbinder {
    private IdiomExplainDialogView target;

    private View submitView;
    private View cancelView;


    @UiThread
    public IdiomExplainDialogView_ViewBinding(IdiomExplainDialogView target) {
        this( target, target);
    }

    @UiThread
    public IdiomExplainDialogView_ViewBinding(final IdiomExplainDialogView target, View source) {

        this.target = target;

        target.tvTitle =
                Utils.findRequiredViewAsType(source, R.id.tv_idiom_title, "field 'tvTitle'", TextView.class);
        target.tvContent =
                Utils.findRequiredViewAsType(source, R.id.tv_idiom_content, "field 'tvContent'", TextView.class);
        // One lookup serves both the tvSubmit field and the click listener. The description names
        // both uses for the error thrown when the id is missing from the layout.
        View submit = Utils.findRequiredView(source, R.id.tv_idiom_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit =
                Utils.castView(submit, R.id.tv_idiom_submit, "field 'tvSubmit'", TextView.class);

        submitView = submit;
        submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.flAd =
                Utils.findRequiredViewAsType(source, R.id.fl_idiom_ad, "field 'flAd'", FrameLayout.class);
        // There is no castView step: the close view is never stored on the target, so any View
        // type is accepted.
        View cancel = Utils.findRequiredView(source, R.id.iv_idiom_close, "method 'onClick'");

        cancelView = cancel;
        cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        IdiomExplainDialogView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // From here on, a second unbind throws instead of clearing the fields twice.
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvSubmit = null;
        target.flAd = null;

        submitView.setOnClickListener(null);
        submitView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
