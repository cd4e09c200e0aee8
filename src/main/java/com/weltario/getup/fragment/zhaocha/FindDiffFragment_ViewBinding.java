/*
 * Looks up FindDiffFragment's views by id in a source view and stores them in the fragment's
 * fields. Six of them are wired through debouncing click listeners to the fragment's single
 * onViewClicked handler. The constructor saves each clickable view in a field of this binder so
 * that unbind can later detach its listener. unbind clears the fragment's fields and these saved
 * views, and it may run only once, because it sets target to null.
 */
package com.weltario.getup.fragment.zhaocha;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;
import com.weltario.getup.widget.finddiff.DiffImageView;

public class FindDiffFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private FindDiffFragment target;

  /**
   * Saved only so unbind can remove the click listeners; tv_share and tv_ranking are held nowhere
   * else.
   */
  private View tvMoneyView;
  private View tvNextView;
  private View tvOneTipView;
  private View tvTipAnswerView;
  private View cl1View;
  private View cl2View;

  @UiThread
  public FindDiffFragment_ViewBinding(final FindDiffFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception quoting this description when the id is absent from
    // the layout, so every listed view must exist.
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onViewClicked'");
    target.tvMoney = Utils.castView(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
    tvMoneyView = view;
    // Every listener calls the same onViewClicked, which must tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvCheckPoint has no click handler, so it is only assigned and needs no saved reference.
    target.tvCheckPoint = Utils.findRequiredViewAsType(source, R.id.tv_check_point, "field 'tvCheckPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one_tip, "field 'tvOneTip' and method 'onViewClicked'");
    target.tvOneTip = Utils.castView(view, R.id.tv_one_tip, "field 'tvOneTip'", TextView.class);
    tvOneTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tip_answer, "field 'tvTipAnswer' and method 'onViewClicked'");
    target.tvTipAnswer = Utils.castView(view, R.id.tv_tip_answer, "field 'tvTipAnswer'", TextView.class);
    tvTipAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dfvTop = Utils.findRequiredViewAsType(source, R.id.dfv_top, "field 'dfvTop'", DiffImageView.class);
    target.dfvBottom = Utils.findRequiredViewAsType(source, R.id.dfv_bottom, "field 'dfvBottom'", DiffImageView.class);
    // tv_share and tv_ranking get only a click handler and no fragment field, so they are
    // reachable only through these saved references.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    cl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ranking, "method 'onViewClicked'");
    cl2View = view;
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
    FindDiffFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvCheckPoint = null;
    target.tvNext = null;
    target.tvOneTip = null;
    target.tvTipAnswer = null;
    target.dfvTop = null;
    target.dfvBottom = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable after unbind.
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvOneTipView.setOnClickListener(null);
    tvOneTipView = null;
    tvTipAnswerView.setOnClickListener(null);
    tvTipAnswerView = null;
    cl1View.setOnClickListener(null);
    cl1View = null;
    cl2View.setOnClickListener(null);
    cl2View = null;
  }
}
