/*
 * Binds a QuestionTipDialogView to its layout. It assigns the title, content, button and ad
 * container fields, and attaches debouncing listeners to the two buttons and the close view, all
 * forwarding to the dialog's onClick. The binding keeps these three views itself because only two
 * of them have fields on the dialog, and unbind needs all three to detach the listeners. Unbind
 * clears the five fields and the references, and throws if run again.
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

public class QuestionTipDialogView_ViewBinding implements Unbinder {
    private QuestionTipDialogView target;
    private View tvSubmitAdView;
    private View tvSubmitView;
    /**
     * viewCloseView has no counterpart on the dialog; it is the binding's only handle to the close
     * view.
     */
    private View viewCloseView;

    @UiThread
    public QuestionTipDialogView_ViewBinding(QuestionTipDialogView questionTipDialogView) {
        // The dialog serves as its own lookup root, so its layout must already be in its view
        // tree.
        this(questionTipDialogView, questionTipDialogView);
    }

    @UiThread
    public QuestionTipDialogView_ViewBinding(final QuestionTipDialogView questionTipDialogView, View view) {
        this.target = questionTipDialogView;
        // Each lookup throws IllegalStateException naming the field when the id is missing, so
        // layout mistakes fail at bind time.
        questionTipDialogView.tvTitle = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_question_title, "field 'tvTitle'", TextView.class);
        questionTipDialogView.tvContent = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_question_content, "field 'tvContent'", TextView.class);
        View submitView = Utils.findRequiredView(view, R.id.tv_question_submit, "field 'tvSubmit' and method 'onClick'");
        questionTipDialogView.tvSubmit = (TextView) Utils.castView(submitView, R.id.tv_question_submit, "field 'tvSubmit'", TextView.class);
        this.tvSubmitView = submitView;
        // The debounce lets one click through and ignores further clicks until the main thread
        // re-enables them.
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                questionTipDialogView.onClick(view2);
            }
        });
        View submitAdView = Utils.findRequiredView(view, R.id.tv_question_submit_ad, "field 'tvSubmitAd' and method 'onClick'");
        questionTipDialogView.tvSubmitAd = (TextView) Utils.castView(submitAdView, R.id.tv_question_submit_ad, "field 'tvSubmitAd'", TextView.class);
        this.tvSubmitAdView = submitAdView;
        submitAdView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                questionTipDialogView.onClick(view2);
            }
        });
        // The ad container needs only a field and gets no listener.
        questionTipDialogView.flAd = (FrameLayout) Utils.findRequiredViewAsType(view, R.id.fl_question_ad, "field 'flAd'", FrameLayout.class);
        View closeView = Utils.findRequiredView(view, R.id.iv_question_close, "method 'onClick'");
        this.viewCloseView = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                questionTipDialogView.onClick(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionTipDialogView questionTipDialogView = this.target;
        if (questionTipDialogView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind throw at the check above.
        this.target = null;
        questionTipDialogView.tvTitle = null;
        questionTipDialogView.tvContent = null;
        questionTipDialogView.tvSubmit = null;
        questionTipDialogView.tvSubmitAd = null;
        questionTipDialogView.flAd = null;
        // Detaching the listeners uses the binding's own references, which still hold the views
        // after the dialog's fields are nulled.
        this.tvSubmitView.setOnClickListener(null);
        this.tvSubmitView = null;
        this.tvSubmitAdView.setOnClickListener(null);
        this.tvSubmitAdView = null;
        this.viewCloseView.setOnClickListener(null);
        this.viewCloseView = null;
    }
}
