/*
 * Binds GetUpMedalDetailActivity's annotated fields and its click handler to views in the
 * activity's layout. The constructor looks up each id under the source view, assigns it to the
 * activity's public fields, and hooks the back and share views to onClick. unbind reverses all of
 * this. The activity's content must already be set when binding runs, because each required lookup
 * throws if its id is not found.
 */
package com.weltario.getup.activity.medal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;

public class GetUpMedalDetailActivity_ViewBinding implements Unbinder {
  private GetUpMedalDetailActivity target;

  private View ivShareView;

  private View backView;

  @UiThread
  public GetUpMedalDetailActivity_ViewBinding(GetUpMedalDetailActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetUpMedalDetailActivity_ViewBinding(final GetUpMedalDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The share view is also kept in ivShareView so that unbind can remove its listener. The
    // description string names both uses and appears in the error if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    // Clicks go through a debouncing listener, so rapid repeated taps do not each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.rvStar = Utils.findRequiredViewAsType(source, R.id.rv_star, "field 'rvStar'", RatingBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetUpMedalDetailActivity target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivShare = null;
    target.ivImg = null;
    target.rvStar = null;
    target.tvName = null;
    target.tvDes = null;
    target.tvTime = null;

    ivShareView.setOnClickListener(null);
    ivShareView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
