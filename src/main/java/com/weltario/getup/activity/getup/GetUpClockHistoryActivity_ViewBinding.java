/*
 * ButterKnife binding that looks up four views by id in a source view, assigns them to the
 * activity's fields, and nulls those fields on unbind. The lookup throws if an id is missing or
 * its view is not of the expected type.
 */
package com.weltario.getup.activity.getup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.weltario.getup.R;

/**
 * Binds the streak and total texts, the month title and the calendar.
 */
public class GetUpClockHistoryActivity_ViewBinding implements Unbinder {
  private GetUpClockHistoryActivity target;

  @UiThread
  public GetUpClockHistoryActivity_ViewBinding(GetUpClockHistoryActivity target) {
    // With no source given, ids are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetUpClockHistoryActivity_ViewBinding(GetUpClockHistoryActivity target, View source) {
    this.target = target;

    target.tvContinueDay = Utils.findRequiredViewAsType(source, R.id.tv_continue_day, "field 'tvContinueDay'", TextView.class);
    target.tvTotalDay = Utils.findRequiredViewAsType(source, R.id.tv_total_day, "field 'tvTotalDay'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetUpClockHistoryActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContinueDay = null;
    target.tvTotalDay = null;
    target.tvMonth = null;
    target.calendarView = null;
  }
}
