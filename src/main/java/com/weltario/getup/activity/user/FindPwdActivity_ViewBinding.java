/*
 * Puts FindPwdActivity's phone, code and password fields in place by id. Taps on the send-code and
 * submit buttons go to onViewClicked through debouncing listeners. unbind nulls the fields,
 * detaches both listeners and must run only once.
 */
package com.weltario.getup.activity.user;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;

/**
 * Binds the phone, code and password fields and wires the send-code and submit buttons.
 */
public class FindPwdActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; this is how a repeated unbind is detected.
   */
  private FindPwdActivity target;

  /**
   * Both button views are held only for removing their listeners in unbind.
   */
  private View view7fSendCode;
  private View view7fSubmit;

  @UiThread
  public FindPwdActivity_ViewBinding(FindPwdActivity target) {
    // Searches from the decor view, so every id below must be in the activity's content view or
    // the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // Both buttons call the same method, which tells them apart by id after checking the phone.
    view7fSendCode = Utils.findRequiredView(source, R.id.tv_send_code, "method 'onViewClicked'");
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not send two
    // requests.
    view7fSendCode.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view7fSubmit = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view7fSubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPwdActivity target = this.target;
    // Throws instead of repeating the cleanup on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.etPwd = null;

    // Detaching the listeners stops the buttons from holding on to the activity.
    view7fSendCode.setOnClickListener(null);
    view7fSendCode = null;
    view7fSubmit.setOnClickListener(null);
    view7fSubmit = null;
  }
}
