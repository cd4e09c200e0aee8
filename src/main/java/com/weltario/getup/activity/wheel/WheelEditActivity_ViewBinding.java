/*
 * Binds WheelEditActivity's title, two text fields and option list to their views, and sends
 * clicks on the back, save and add-option views to onViewClicked through debouncing listeners. The
 * constructor fails when any id is missing from the layout; unbind, allowed once, clears the
 * fields and removes the listeners through the view references it kept.
 */
package com.weltario.getup.activity.wheel;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;

public class WheelEditActivity_ViewBinding implements Unbinder {
  private WheelEditActivity target;

  /**
   * The three clickable views have no field on the target, so only these references let unbind
   * reach them.
   */
  private View viewFinish;

  private View viewSave;

  private View viewAdd;

  @UiThread
  public WheelEditActivity_ViewBinding(WheelEditActivity target) {
    // Searches the whole window, using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WheelEditActivity_ViewBinding(WheelEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = Utils.castView(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.etName, "field 'etName'");
    target.etName = Utils.castView(view, R.id.etName, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.etQuestion, "field 'etQuestion'");
    target.etQuestion = Utils.castView(view, R.id.etQuestion, "field 'etQuestion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rvOptions, "field 'rvOptions'");
    // The list is cast to RecyclerView, so a layout whose rvOptions is another view type fails
    // here.
    target.rvOptions = Utils.castView(view, R.id.rvOptions, "field 'rvOptions'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivEditBack, "method 'onViewClicked'");
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddOption, "method 'onViewClicked'");
    viewAdd = view;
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
    WheelEditActivity target = this.target;
    // Throws on a second call because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etName = null;
    target.etQuestion = null;
    target.rvOptions = null;

    // Removing the listeners drops their reference to the activity, so the views no longer keep it
    // reachable.
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
