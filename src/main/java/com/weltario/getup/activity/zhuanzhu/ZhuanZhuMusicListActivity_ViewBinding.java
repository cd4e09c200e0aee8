/*
 * Connects a ZhuanZhuMusicListActivity to its layout: the recyclerView field gets its
 * RecyclerView, and a debounced tap on img_back calls onViewClicked. The one-argument constructor
 * searches the window's decor view. unbind clears the field and the listener and throws if it is
 * called a second time.
 */
package com.weltario.getup.activity.zhuanzhu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;

public class ZhuanZhuMusicListActivity_ViewBinding implements Unbinder {
  private ZhuanZhuMusicListActivity target;

  /**
   * The back view is kept in this field only so that unbind can remove its listener.
   */
  private View view7f0901e4;

  @UiThread
  public ZhuanZhuMusicListActivity_ViewBinding(ZhuanZhuMusicListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuanZhuMusicListActivity_ViewBinding(final ZhuanZhuMusicListActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view7f0901e4 = view;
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
    ZhuanZhuMusicListActivity target = this.target;
    // A null target means unbind has already run, so it stops here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view7f0901e4.setOnClickListener(null);
    view7f0901e4 = null;
  }
}
