/*
 * Connects UserInfoActivity's views and click targets to a source view and releases them again in
 * unbind. The constructor looks up each view by id, fails if one is missing or has the wrong type,
 * stores it in the activity's fields, and routes clicks on four views to onViewClicked through
 * debouncing listeners. Those four views are kept in fields so that unbind can detach their
 * listeners.
 */
package com.weltario.getup.activity.user;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valbefen.androidlib.widget.CircleImageView;

import com.daivd.chart.core.LineChart;
import com.weltario.getup.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already cleared.
   */
  private UserInfoActivity target;

  private View focusView;
  private View backView;
  private View fansView;
  private View focusListView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set when this
   * runs.
   */
  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFansNumber = Utils.findRequiredViewAsType(source, R.id.tv_fans_number, "field 'tvFansNumber'", TextView.class);
    target.tvFocusNumber = Utils.findRequiredViewAsType(source, R.id.tv_focus_number, "field 'tvFocusNumber'", TextView.class);
    target.tvLikeNumber = Utils.findRequiredViewAsType(source, R.id.tv_like_number, "field 'tvLikeNumber'", TextView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvNoHasMedal = Utils.findRequiredViewAsType(source, R.id.tv_no_has_medal, "field 'tvNoHasMedal'", TextView.class);
    // tv_focus is both a field and a click target, so it is found once and then cast, and the view
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_focus, "field 'tvFocus' and method 'onViewClicked'");
    target.tvFocus = Utils.castView(view, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    focusView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hsvHasMedal = Utils.findRequiredViewAsType(source, R.id.hsv_has_medal, "field 'hsvHasMedal'", HorizontalScrollView.class);
    target.rvMedalHas = Utils.findRequiredViewAsType(source, R.id.rv_medal_has, "field 'rvMedalHas'", RecyclerView.class);
    target.weekLineChart = Utils.findRequiredViewAsType(source, R.id.week_line_chart, "field 'weekLineChart'", LineChart.class);
    target.civHeadImg = Utils.findRequiredViewAsType(source, R.id.civ_head_img, "field 'civHeadImg'", CircleImageView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // iv_back_default has no field in the activity; the view is kept only so its listener can be
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.iv_back_default, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_focus, "method 'onViewClicked'");
    focusListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_fans, "method 'onViewClicked'");
    fansView = view;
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
    UserInfoActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity, such as a late network callback, finds
    // null.
    target.tvName = null;
    target.tvFansNumber = null;
    target.tvFocusNumber = null;
    target.tvLikeNumber = null;
    target.ivGender = null;
    target.tvAge = null;
    target.tvLocation = null;
    target.tvNoHasMedal = null;
    target.tvFocus = null;
    target.hsvHasMedal = null;
    target.rvMedalHas = null;
    target.weekLineChart = null;
    target.civHeadImg = null;
    target.tvDes = null;

    // Removing the listeners stops clicks from reaching the released activity.
    focusView.setOnClickListener(null);
    focusView = null;
    backView.setOnClickListener(null);
    backView = null;
    focusListView.setOnClickListener(null);
    focusListView = null;
    fansView.setOnClickListener(null);
    fansView = null;
  }
}
