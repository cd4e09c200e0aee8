/*
 * Binds three views from the root view to an OtherFansFragment's fields when constructed, and
 * clears them again in unbind. The fragment may read those fields only between construction and
 * unbind. Calling unbind a second time throws.
 */
package com.weltario.getup.fragment.fansfocus;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltario.getup.R;

public class OtherFansFragment_ViewBinding implements Unbinder {
  private OtherFansFragment target;

  @UiThread
  public OtherFansFragment_ViewBinding(OtherFansFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if srl_view is absent from source or is not a
    // SmartRefreshLayout, and the quoted field name appears in that error.
    target.mSrlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'mSrlView'", SmartRefreshLayout.class);
    target.rvTeam = Utils.findRequiredViewAsType(source, R.id.rv_team, "field 'rvTeam'", RecyclerView.class);
    target.rlNo = Utils.findRequiredViewAsType(source, R.id.rl_no, "field 'rlNo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherFansFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlView = null;
    target.rvTeam = null;
    target.rlNo = null;
  }
}
