/*
 * Binds the activity's views and click handlers under ButterKnife's Unbinder contract. The
 * constructor looks up each bound field by id, and Utils.findRequiredViewAsType fails if a view is
 * missing or has the wrong type. It attaches a debouncing listener to each of the four clickable
 * views, and each listener forwards to onViewClicked. Those four views are kept so that unbind can
 * remove their listeners; unbind also clears the target's fields and may run only once.
 */
package com.weltario.getup.activity.medal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valbefen.androidlib.widget.CircleImageView;

import com.weltario.getup.R;

public class ShareGetUpMedalActivity_ViewBinding implements Unbinder {
  private ShareGetUpMedalActivity target;

  private View viewCancelShare;

  private View viewShareWx;

  private View viewShareWxFriend;

  private View viewSaveLocal;

  @UiThread
  public ShareGetUpMedalActivity_ViewBinding(ShareGetUpMedalActivity target) {
    // The window's decor view is used as the root, so the content layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareGetUpMedalActivity_ViewBinding(final ShareGetUpMedalActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_HeadImg, "field 'ivHeadImg'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_Img, "field 'ivImg'", ImageView.class);
    target.rvStar = Utils.findRequiredViewAsType(source, R.id.rv_star, "field 'rvStar'", RatingBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.flSharePoster = Utils.findRequiredViewAsType(source, R.id.fl_share_poster, "field 'flSharePoster'", FrameLayout.class);
    // All four click views go to the single onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_cancel_share, "method 'onViewClicked'");
    viewCancelShare = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks across all debounced views, so a
    // double tap triggers one share or save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_wx, "method 'onViewClicked'");
    viewShareWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_wx_friend, "method 'onViewClicked'");
    viewShareWxFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save_local, "method 'onViewClicked'");
    viewSaveLocal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareGetUpMedalActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadImg = null;
    target.tvUserName = null;
    target.ivImg = null;
    target.rvStar = null;
    target.tvName = null;
    target.tvDes = null;
    target.tvTime = null;
    target.flSharePoster = null;

    // The listeners are removed so these views stop referencing the activity through the anonymous
    // listener classes.
    viewCancelShare.setOnClickListener(null);
    viewCancelShare = null;
    viewShareWx.setOnClickListener(null);
    viewShareWx = null;
    viewShareWxFriend.setOnClickListener(null);
    viewShareWxFriend = null;
    viewSaveLocal.setOnClickListener(null);
    viewSaveLocal = null;
  }
}
