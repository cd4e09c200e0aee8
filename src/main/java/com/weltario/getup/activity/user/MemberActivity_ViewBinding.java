/*
 * Connects MemberActivity's view fields and its onClick handler to views found under one root
 * view. Each required view is looked up by ID and cast to its field type. Five clickable views
 * forward their clicks to target.onClick through DebouncingOnClickListener and are kept in private
 * fields. unbind uses those fields to detach the listeners and null the target's view fields, and
 * it may be called only once.
 */
package com.weltario.getup.activity.user;

import android.view.View;
import android.widget.CheckBox;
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

import com.weltario.getup.R;

public class MemberActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private MemberActivity target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View llActivonBaoView;

  private View llActivonWxView;

  private View backView;

  private View webYxView;

  private View userSetView;

  @UiThread
  public MemberActivity_ViewBinding(MemberActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberActivity_ViewBinding(final MemberActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the ID is absent or the view has another type; the quoted text names the field
    // in that error.
    target.recyclerViewConfig = Utils.findRequiredViewAsType(source, R.id.rv_vip_config, "field 'recyclerViewConfig'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTypeTime = Utils.findRequiredViewAsType(source, R.id.tv_type_time, "field 'tvTypeTime'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.ivHuangGuan = Utils.findRequiredViewAsType(source, R.id.iv_huanguan, "field 'ivHuangGuan'", ImageView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", CircleImageView.class);
    // This view is both stored in a field and given a click listener, so its description names
    // both.
    view = Utils.findRequiredView(source, R.id.ll_ativon_bao, "field 'llActivonBao' and method 'onClick'");
    target.llActivonBao = Utils.castView(view, R.id.ll_ativon_bao, "field 'llActivonBao'", LinearLayout.class);
    llActivonBaoView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ativon_wx, "field 'llActivonWx' and method 'onClick'");
    target.llActivonWx = Utils.castView(view, R.id.ll_ativon_wx, "field 'llActivonWx'", LinearLayout.class);
    llActivonWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    // Back, agreement and settings views have no field in the activity and are kept here only for
    // their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_a, "method 'onClick'");
    webYxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_set, "method 'onClick'");
    userSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberActivity target = this.target;
    // A second call throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewConfig = null;
    target.tvName = null;
    target.tvTypeTime = null;
    target.tvId = null;
    target.ivHuangGuan = null;
    target.headImg = null;
    target.llActivonBao = null;
    target.llActivonWx = null;
    target.checkBox = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // classes.
    llActivonBaoView.setOnClickListener(null);
    llActivonBaoView = null;
    llActivonWxView.setOnClickListener(null);
    llActivonWxView = null;
    backView.setOnClickListener(null);
    backView = null;
    webYxView.setOnClickListener(null);
    webYxView = null;
    userSetView.setOnClickListener(null);
    userSetView = null;
  }
}
