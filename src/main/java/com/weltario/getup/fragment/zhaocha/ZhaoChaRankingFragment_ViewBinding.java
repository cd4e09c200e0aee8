/*
 * Looks up ZhaoChaRankingFragment's refresh layout, ranking list and empty-state layout by id in
 * the source view and stores them in the fragment's fields; none of them gets a click listener.
 * unbind clears those fields and the saved target, and a second call throws IllegalStateException
 * because the target is already null.
 */
package com.weltario.getup.fragment.zhaocha;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltario.getup.R;

public class ZhaoChaRankingFragment_ViewBinding implements Unbinder {
  private ZhaoChaRankingFragment target;

  @UiThread
  public ZhaoChaRankingFragment_ViewBinding(ZhaoChaRankingFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has a different type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rvRanking = Utils.findRequiredViewAsType(source, R.id.rv_ranking, "field 'rvRanking'", RecyclerView.class);
    target.rlNo = Utils.findRequiredViewAsType(source, R.id.rl_no, "field 'rlNo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhaoChaRankingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.rvRanking = null;
    target.rlNo = null;
  }
}
