/*
 * Fills MineQuotationListActivity's refresh layout, list and empty-state fields by id from the
 * given root. Taps on the back arrow go to onViewClicked through a debouncing listener. unbind
 * clears those fields and the listener and may be called only once.
 */
package com.weltario.getup.activity.quotation;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltario.getup.R;

/**
 * Binds MineQuotationListActivity's refresh layout, list and empty view and sends back to onViewClicked.
 */
public class MineQuotationListActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second call finds null and throws.
   */
  private MineQuotationListActivity target;

  /**
   * Kept only so unbind can remove the back arrow's listener.
   */
  private View viewIvMineQuotationBack;

  @UiThread
  public MineQuotationListActivity_ViewBinding(MineQuotationListActivity target) {
    // Searches from the window's decor view, so the content view must already be set; a missing id
    // makes the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineQuotationListActivity_ViewBinding(final MineQuotationListActivity target, View source) {
    this.target = target;

    View view;
    target.rslQuotation = Utils.findRequiredViewAsType(source, R.id.rsl_mine_quotation, "field 'rslQuotation'", SmartRefreshLayout.class);
    target.rvQuotation = Utils.findRequiredViewAsType(source, R.id.rv_mine_quotation, "field 'rvQuotation'", RecyclerView.class);
    target.rlNo = Utils.findRequiredViewAsType(source, R.id.rl_mine_quotation_no, "field 'rlNo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_mine_quotation_back, "method 'onViewClicked'");
    viewIvMineQuotationBack = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineQuotationListActivity target = this.target;
    // Fails loudly instead of clearing twice, which would otherwise hit the already-nulled back
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rslQuotation = null;
    target.rvQuotation = null;
    target.rlNo = null;

    // Detaching the listener stops the back view from keeping the activity reachable.
    viewIvMineQuotationBack.setOnClickListener(null);
    viewIvMineQuotationBack = null;
  }
}
