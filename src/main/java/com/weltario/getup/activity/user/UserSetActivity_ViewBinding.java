/*
 * Puts UserSetActivity's nickname text view into its field and sends taps on the five settings
 * rows to onViewClicked. All five rows share a single debouncing listener. unbind clears the field
 * and every listener, and it can run only once.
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
 * Binds the nickname text and wires the settings rows to onViewClicked.
 */
public class UserSetActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second call sees null and throws.
   */
  private UserSetActivity target;

  /**
   * The five row views are kept only so unbind can remove the shared listener from each.
   */
  private View view7fNickname;
  private View view7fMessage;
  private View view7fReward;
  private View view7fAbout;
  private View view7fLogout;

  @UiThread
  public UserSetActivity_ViewBinding(UserSetActivity target) {
    // Uses the decor view as the search root, so the content view must already hold every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSetActivity_ViewBinding(final UserSetActivity target, View source) {
    this.target = target;

    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    // One debouncing listener serves all five rows. It drops rapid repeat taps, and onViewClicked
    // switches on the tapped view's id.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    };
    view7fNickname = Utils.findRequiredView(source, R.id.ll_nickname, "method 'onViewClicked'");
    view7fNickname.setOnClickListener(listener);
    view7fMessage = Utils.findRequiredView(source, R.id.ll_message, "method 'onViewClicked'");
    view7fMessage.setOnClickListener(listener);
    view7fReward = Utils.findRequiredView(source, R.id.ll_reward, "method 'onViewClicked'");
    view7fReward.setOnClickListener(listener);
    view7fAbout = Utils.findRequiredView(source, R.id.ll_about, "method 'onViewClicked'");
    view7fAbout.setOnClickListener(listener);
    view7fLogout = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    view7fLogout.setOnClickListener(listener);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSetActivity target = this.target;
    // Throws on a repeat call instead of dereferencing row views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNickname = null;

    // Each row has to be detached on its own; otherwise a row could keep the shared listener and,
    // through it, the activity.
    view7fNickname.setOnClickListener(null);
    view7fNickname = null;
    view7fMessage.setOnClickListener(null);
    view7fMessage = null;
    view7fReward.setOnClickListener(null);
    view7fReward = null;
    view7fAbout.setOnClickListener(null);
    view7fAbout = null;
    view7fLogout.setOnClickListener(null);
    view7fLogout = null;
  }
}
