/*
 * Binds the mSrlView, rvTeam and rlNo views from the root view to an OtherFocusFragment's fields,
 * using the same ids as its @BindView annotations, and clears them in unbind. The fragment may use
 * those fields only between the two calls.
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

public class OtherFocusFragment_ViewBinding implements Unbinder {
  private OtherFocusFragment target;

  @UiThread
  public OtherFocusFragment_ViewBinding(OtherFocusFragment target, View source) {
    this.target = target;

    target.mSrlView = Utils.findRequiredViewAsType(source, R.id.mSrlView, "field 'mSrlView'", SmartRefreshLayout.class);
    target.rvTeam = Utils.findRequiredViewAsType(source, R.id.rvTeam, "field 'rvTeam'", RecyclerView.class);
    target.rlNo = Utils.findRequiredViewAsType(source, R.id.rlNo, "field 'rlNo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherFocusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind hits the throw above.
    this.target = null;

    target.mSrlView = null;
    target.rvTeam = null;
    target.rlNo = null;
  }
}
