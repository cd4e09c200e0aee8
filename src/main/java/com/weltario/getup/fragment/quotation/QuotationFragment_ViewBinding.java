/*
 * Wires QuotationFragment's three view fields and its click handler to views inside a source view,
 * and clears them again in unbind. The constructor uses required lookups for each id and sends
 * clicks on rl_mine_quotation through a DebouncingOnClickListener to onViewClicked. unbind nulls
 * the fields and the listener, and it works only once.
 */
package com.weltario.getup.fragment.quotation;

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

public class QuotationFragment_ViewBinding implements Unbinder {
  private QuotationFragment target;

  /**
   * Holds the clicked view so unbind can detach its listener later.
   */
  private View view7f0904bb;

  @UiThread
  public QuotationFragment_ViewBinding(final QuotationFragment target, View source) {
    this.target = target;

    View view;
    target.rslQuotation = Utils.findRequiredViewAsType(source, R.id.rsl_quotation, "field 'rslQuotation'", SmartRefreshLayout.class);
    target.rvQuotation = Utils.findRequiredViewAsType(source, R.id.rv_quotation, "field 'rvQuotation'", RecyclerView.class);
    target.rvNo = Utils.findRequiredViewAsType(source, R.id.rv_no, "field 'rvNo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_mine_quotation, "method 'onViewClicked'");
    view7f0904bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rslQuotation = null;
    target.rvQuotation = null;
    target.rvNo = null;

    view7f0904bb.setOnClickListener(null);
    view7f0904bb = null;
  }
}
