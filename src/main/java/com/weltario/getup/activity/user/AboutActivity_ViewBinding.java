/*
 * Puts AboutActivity's version text view into its field and sends taps on the agreement and
 * privacy rows to onViewClicked through debouncing listeners. unbind reverses both steps and can
 * run only once.
 */
package com.weltario.getup.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;

/**
 * Binds the version text and wires the two policy rows to onViewClicked.
 */
public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind to mark the binding as cleared.
   */
  private AboutActivity target;

  /**
   * Both row views are held only so unbind can detach their listeners.
   */
  private View view7fAgreement;
  private View view7fPrivacy;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // The decor view is the search root, so the content view must be in place before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // Both rows call the same method, which switches on the view id.
    view7fAgreement = Utils.findRequiredView(source, R.id.ll_agreement, "method 'onViewClicked'");
    view7fAgreement.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view7fPrivacy = Utils.findRequiredView(source, R.id.ll_privacy, "method 'onViewClicked'");
    view7fPrivacy.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // Throws on a second call rather than touching row views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;

    // Removing the listeners lets the rows drop their references to the activity.
    view7fAgreement.setOnClickListener(null);
    view7fAgreement = null;
    view7fPrivacy.setOnClickListener(null);
    view7fPrivacy = null;
  }
}
