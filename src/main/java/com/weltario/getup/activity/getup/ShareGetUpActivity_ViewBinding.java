/*
 * Finds the share poster's views under a root view and stores them in the activity's fields. It
 * sends taps on four targets to the activity's onViewClicked, which has to tell them apart by view
 * id. The activity must be bound before those fields are read. unbind undoes the binding and may
 * run only once.
 */
package com.weltario.getup.activity.getup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valbefen.androidlib.widget.CircleImageView;

import com.weltario.getup.R;

/**
 * Binds the poster views and wires cancel, the two WeChat shares and save to onViewClicked.
 */
public class ShareGetUpActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound and null once unbind has run; unbind uses the null to refuse a second call.
   */
  private ShareGetUpActivity target;

  /**
   * The activity has no field for these four click targets, so they are held here only to detach
   * their listeners in unbind.
   */
  private View view7fCancel;
  private View view7fShareWx;
  private View view7fShareWxFriend;
  private View view7fSaveLocal;

  @UiThread
  public ShareGetUpActivity_ViewBinding(ShareGetUpActivity target) {
    // The window's decor view is the search root, so the ids may be anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareGetUpActivity_ViewBinding(final ShareGetUpActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException when the id is absent or the view has
    // another type, and the quoted text names the field in that message. A layout that lacks one
    // of these ids therefore fails while binding, not on first use.
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_HeadImg, "field 'ivHeadImg'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvClockTime = Utils.findRequiredViewAsType(source, R.id.tv_clock_time, "field 'tvClockTime'", TextView.class);
    target.tvContinueDay = Utils.findRequiredViewAsType(source, R.id.tv_continue_day, "field 'tvContinueDay'", TextView.class);
    target.tvTotalDay = Utils.findRequiredViewAsType(source, R.id.tv_total_day, "field 'tvTotalDay'", TextView.class);
    target.flSharePoster = Utils.findRequiredViewAsType(source, R.id.fl_share_poster, "field 'flSharePoster'", FrameLayout.class);
    // One debouncing listener instance is shared by all four targets, so a burst of taps triggers
    // a single onViewClicked call.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    };
    view7fCancel = Utils.findRequiredView(source, R.id.tv_cancel_share, "method 'onViewClicked'");
    view7fCancel.setOnClickListener(listener);
    view7fShareWx = Utils.findRequiredView(source, R.id.iv_share_wx, "method 'onViewClicked'");
    view7fShareWx.setOnClickListener(listener);
    view7fShareWxFriend = Utils.findRequiredView(source, R.id.iv_share_wx_friend, "method 'onViewClicked'");
    view7fShareWxFriend.setOnClickListener(listener);
    view7fSaveLocal = Utils.findRequiredView(source, R.id.iv_save_local, "method 'onViewClicked'");
    view7fSaveLocal.setOnClickListener(listener);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareGetUpActivity target = this.target;
    // Calling unbind twice fails loudly here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields keeps the activity from holding views after unbind; any code that
    // reads them later will see null.
    target.ivHeadImg = null;
    target.tvUserName = null;
    target.tvClockTime = null;
    target.tvContinueDay = null;
    target.tvTotalDay = null;
    target.flSharePoster = null;

    // Removing each listener drops the view's reference to the listener, and through it to the
    // activity.
    view7fCancel.setOnClickListener(null);
    view7fCancel = null;
    view7fShareWx.setOnClickListener(null);
    view7fShareWx = null;
    view7fShareWxFriend.setOnClickListener(null);
    view7fShareWxFriend = null;
    view7fSaveLocal.setOnClickListener(null);
    view7fSaveLocal = null;
  }
}
