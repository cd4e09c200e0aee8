/*
 * Wires a MineFragment's views to its fields and click handling, following the Butterknife
 * Unbinder contract. The constructor looks up each required view in the given source tree. It
 * stores the view in the fragment's field, and for each clickable view it also keeps the view in a
 * private field and attaches a debouncing listener that forwards the click to
 * target.onViewClicked. unbind reverses this: it clears the fragment's fields and the private view
 * fields and detaches every listener. The constructor must finish before unbind, and unbind may
 * run only once.
 */
package com.weltario.getup.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valbefen.androidlib.widget.CircleImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltario.getup.R;

/**
 * Holds the fragment between binding and unbind. The nineteen private view fields exist only so
 * unbind can reach every clickable view, including the ones the fragment keeps no field for.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as proof that it already ran.
   */
  private MineFragment target;

  private View view2131297410;

  private View view2131297422;

  private View view2131297425;

  private View view2131297419;

  private View view2131297417;

  private View view2131297421;

  private View view2131297423;

  private View view2131297416;

  private View view2131297420;

  private View view2131297414;

  private View view2131297415;

  private View view2131297418;

  private View view2131297424;

  private View view2131297413;

  private View view2131297438;

  private View view2131297430;

  private View view2131297427;

  private View view2131297429;

  private View view2131297412;

  /**
   * Must run on the UI thread once the fragment's layout is inflated into source. A missing id
   * makes findRequiredView throw IllegalStateException with the quoted description in its message.
   * A view of the wrong class makes castView throw. So a layout change that drops or retypes one
   * of these views fails here, at bind time, not at first use.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener; each lookup reassigns it
    // before use.
    View view;
    // mSrlView gets no listener, so only the fragment's field is set and no private copy is kept.
    target.mSrlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'mSrlView'", SmartRefreshLayout.class);
    // findRequiredView returns a plain View, so castView checks the type separately before the
    // field is assigned. The untyped reference is the one that gets the listener and is saved
    // below.
    view = Utils.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg' and method 'onViewClicked'");
    target.ivHeadImg = Utils.castView(view, R.id.iv_head_img, "field 'ivHeadImg'", CircleImageView.class);
    // Saved so unbind can remove this listener later.
    view2131297410 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap reaches onViewClicked once. The anonymous class captures
    // target, which is why unbind has to detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nineteen clickable views share this one handler, so the fragment must tell them
        // apart by v's id.
        target.onViewClicked(v);
      }
    });
    // Display-only text views: no listener and no private copy, so unbind only nulls their
    // fragment fields.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvFansNumber = Utils.findRequiredViewAsType(source, R.id.tv_fans_number, "field 'tvFansNumber'", TextView.class);
    target.tvLikeNumber = Utils.findRequiredViewAsType(source, R.id.tv_like_number, "field 'tvLikeNumber'", TextView.class);
    target.tvFocusNumber = Utils.findRequiredViewAsType(source, R.id.tv_focus_number, "field 'tvFocusNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_reward, "field 'llReward' and method 'onViewClicked'");
    target.llReward = Utils.castView(view, R.id.ll_reward, "field 'llReward'", LinearLayout.class);
    view2131297422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zfb_red, "field 'llZfbRed' and method 'onViewClicked'");
    target.llZfbRed = Utils.castView(view, R.id.ll_zfb_red, "field 'llZfbRed'", LinearLayout.class);
    view2131297425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These six views are bound as fields only; this class attaches no click handling to them.
    target.hslMedal = Utils.findRequiredViewAsType(source, R.id.hsl_medal, "field 'hslMedal'", HorizontalScrollView.class);
    target.rvMedal = Utils.findRequiredViewAsType(source, R.id.rv_medal, "field 'rvMedal'", RecyclerView.class);
    target.tvMedalNumber = Utils.findRequiredViewAsType(source, R.id.tv_medal_number, "field 'tvMedalNumber'", TextView.class);
    target.ivHuangGuan = Utils.findRequiredViewAsType(source, R.id.iv_huang_guan, "field 'ivHuangGuan'", ImageView.class);
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
    target.llMinapp = Utils.findRequiredViewAsType(source, R.id.ll_minapp, "field 'llMinapp'", LinearLayout.class);
    // ll_medal, ll_findDiff and ll_quotatio follow the same field-plus-listener pattern as
    // ivHeadImg and llReward.
    view = Utils.findRequiredView(source, R.id.ll_medal, "field 'll_medal' and method 'onViewClicked'");
    target.ll_medal = Utils.castView(view, R.id.ll_medal, "field 'll_medal'", LinearLayout.class);
    view2131297419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_findDiff, "field 'll_findDiff' and method 'onViewClicked'");
    target.ll_findDiff = Utils.castView(view, R.id.ll_findDiff, "field 'll_findDiff'", LinearLayout.class);
    view2131297417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quotatio, "field 'll_quotatio' and method 'onViewClicked'");
    target.ll_quotatio = Utils.castView(view, R.id.ll_quotatio, "field 'll_quotatio'", LinearLayout.class);
    view2131297421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here to the end, views are bound for clicks only and the fragment has no field for
    // them. The private field is the only reference unbind has for detaching each listener.
    view = Utils.findRequiredView(source, R.id.ll_set, "method 'onViewClicked'");
    view2131297423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_find_diff_set, "method 'onViewClicked'");
    view2131297416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quo_set, "method 'onViewClicked'");
    view2131297420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_medal_lock, "method 'onViewClicked'");
    view2131297414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_find_diff_lock, "method 'onViewClicked'");
    view2131297415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_quotatio_lock, "method 'onViewClicked'");
    view2131297418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_set, "method 'onViewClicked'");
    view2131297424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_head_lock, "method 'onViewClicked'");
    view2131297413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    view2131297438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onViewClicked'");
    view2131297430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mini_app, "method 'onViewClicked'");
    view2131297427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_heart_point, "method 'onViewClicked'");
    view2131297429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last binding. Any listener added after it needs its own private field and a
    // matching detach step in unbind.
    view = Utils.findRequiredView(source, R.id.icon_cash_lock, "method 'onViewClicked'");
    view2131297412 = view;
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
    MineFragment target = this.target;
    // A second call throws instead of quietly doing nothing. The local copy lets the rest of the
    // method keep using the fragment after the field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eighteen fragment fields the constructor assigned are nulled; the click-only views
    // never had fragment fields.
    target.mSrlView = null;
    target.ivHeadImg = null;
    target.tvName = null;
    target.tvAccount = null;
    target.tvFansNumber = null;
    target.tvLikeNumber = null;
    target.tvFocusNumber = null;
    target.llReward = null;
    target.llZfbRed = null;
    target.hslMedal = null;
    target.rvMedal = null;
    target.tvMedalNumber = null;
    target.ivHuangGuan = null;
    target.flAd = null;
    target.llMinapp = null;
    target.ll_medal = null;
    target.ll_findDiff = null;
    target.ll_quotatio = null;

    // Removing each listener drops its captured reference to the fragment, and nulling the private
    // field then releases the view itself. Every one of these fields is non-null here, because a
    // constructor that returns normally has assigned all nineteen.
    view2131297410.setOnClickListener(null);
    view2131297410 = null;
    view2131297422.setOnClickListener(null);
    view2131297422 = null;
    view2131297425.setOnClickListener(null);
    view2131297425 = null;
    view2131297419.setOnClickListener(null);
    view2131297419 = null;
    view2131297417.setOnClickListener(null);
    view2131297417 = null;
    view2131297421.setOnClickListener(null);
    view2131297421 = null;
    view2131297423.setOnClickListener(null);
    view2131297423 = null;
    view2131297416.setOnClickListener(null);
    view2131297416 = null;
    view2131297420.setOnClickListener(null);
    view2131297420 = null;
    view2131297414.setOnClickListener(null);
    view2131297414 = null;
    view2131297415.setOnClickListener(null);
    view2131297415 = null;
    view2131297418.setOnClickListener(null);
    view2131297418 = null;
    view2131297424.setOnClickListener(null);
    view2131297424 = null;
    view2131297413.setOnClickListener(null);
    view2131297413 = null;
    view2131297438.setOnClickListener(null);
    view2131297438 = null;
    view2131297430.setOnClickListener(null);
    view2131297430 = null;
    view2131297427.setOnClickListener(null);
    view2131297427 = null;
    view2131297429.setOnClickListener(null);
    view2131297429 = null;
    view2131297412.setOnClickListener(null);
    view2131297412 = null;
  }
}
