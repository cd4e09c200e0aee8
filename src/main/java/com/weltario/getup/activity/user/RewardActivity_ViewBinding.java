/*
 * Binds RewardActivity's view fields and click handlers to the views in its layout, and releases
 * them again. The constructor looks up each required view by id and stores it in the activity. It
 * routes clicks on the two pay-option rows, the back button and the submit button to
 * RewardActivity.onClick through debouncing listeners. It also keeps those four clickable views,
 * so that unbind can detach their listeners. unbind clears the fields and listeners and may be
 * called only once.
 */
package com.weltario.getup.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltario.getup.R;

public class RewardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds it null and throws.
   */
  private RewardActivity target;

  /**
   * These four fields hold the four click targets only so that unbind can remove their listeners.
   */
  private View view7f090214;

  private View view7f090215;

  private View view7f090218;

  private View view7f09021d;

  @UiThread
  public RewardActivity_ViewBinding(RewardActivity target) {
    // With no explicit root, views are looked up in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardActivity_ViewBinding(final RewardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from source or the view has a different type, so the
    // layout must contain all of these views.
    target.recyclerViewConfig = Utils.findRequiredViewAsType(source, R.id.rv_reward_config, "field 'recyclerViewConfig'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_reward_money, "field 'tvMoney'", TextView.class);
    target.recyclerViewLetters = Utils.findRequiredViewAsType(source, R.id.rv_reward_letters, "field 'recyclerViewLetters'", RecyclerView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_reward_money, "field 'etMoney'", EditText.class);
    target.tvNoLetters = Utils.findRequiredViewAsType(source, R.id.ll_reward_no_letters, "field 'tvNoLetters'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_ativon_bao, "field 'llActivonBao' and method 'onClick'");
    target.llActivonBao = Utils.castView(view, R.id.ll_ativon_bao, "field 'llActivonBao'", LinearLayout.class);
    view7f090214 = view;
    // The debouncing listener drops a click that follows another too closely, so a fast double tap
    // produces one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ativon_wx, "field 'llActivonWx' and method 'onClick'");
    target.llActivonWx = Utils.castView(view, R.id.ll_ativon_wx, "field 'llActivonWx'", LinearLayout.class);
    view7f090215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reward_back, "method 'onClick'");
    view7f090218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reward_submit, "method 'onClick'");
    view7f09021d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the activity from keeping references to views after
    // unbinding.
    target.recyclerViewConfig = null;
    target.tvMoney = null;
    target.recyclerViewLetters = null;
    target.etMoney = null;
    target.tvNoLetters = null;
    target.llActivonBao = null;
    target.llActivonWx = null;

    view7f090214.setOnClickListener(null);
    view7f090214 = null;
    view7f090215.setOnClickListener(null);
    view7f090215 = null;
    view7f090218.setOnClickListener(null);
    view7f090218 = null;
    view7f09021d.setOnClickListener(null);
    view7f09021d = null;
  }
}
