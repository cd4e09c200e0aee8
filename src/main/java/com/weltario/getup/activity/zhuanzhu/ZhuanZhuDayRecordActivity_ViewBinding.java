/*
 * Connects a ZhuanZhuDayRecordActivity to its layout: twelve of its fields receive views found by
 * id, and taps on two image views, img_light and img_calendar, go to its onViewClicked. The
 * one-argument constructor searches the window's decor view and passes it to the two-argument
 * constructor, which does all the work. Each lookup goes through Butterknife's required-view
 * helpers, so the constructor fails as soon as an id is missing or has the wrong type. unbind
 * reverses everything and may run only once.
 */
package com.weltario.getup.activity.zhuanzhu;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.weltario.getup.R;

public class ZhuanZhuDayRecordActivity_ViewBinding implements Unbinder {
  private ZhuanZhuDayRecordActivity target;

  /**
   * Both click-target views are kept in fields only so that unbind can remove their listeners
   * later.
   */
  private View view7f09022b;

  private View view7f090229;

  @UiThread
  public ZhuanZhuDayRecordActivity_ViewBinding(ZhuanZhuDayRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuanZhuDayRecordActivity_ViewBinding(final ZhuanZhuDayRecordActivity target,
      View source) {
    this.target = target;

    // A single local variable is reused for both click targets; the view is stored in its field
    // before the next lookup overwrites the variable.
    View view;
    target.mTextMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'mTextMonthDay'", TextView.class);
    target.mTextYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTextYear'", TextView.class);
    target.mTextLunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'mTextLunar'", TextView.class);
    target.mTextCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'mTextCurrentDay'", TextView.class);
    target.tvTodayNumber = Utils.findRequiredViewAsType(source, R.id.tv_today_number, "field 'tvTodayNumber'", TextView.class);
    target.tvTodayTime = Utils.findRequiredViewAsType(source, R.id.tv_today_time, "field 'tvTodayTime'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mRelativeTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'mRelativeTool'", RelativeLayout.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    target.rvNo = Utils.findRequiredViewAsType(source, R.id.rv_no, "field 'rvNo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_light, "method 'onViewClicked'");
    view7f09022b = view;
    // The debouncing listener drops a click that follows too closely on another, so the activity
    // does not get duplicate calls from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_calendar, "method 'onViewClicked'");
    view7f090229 = view;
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
    ZhuanZhuDayRecordActivity target = this.target;
    // A second call finds target already null and throws, so a double unbind is reported rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the activity's views are released, so any later call to unbind
    // hits the guard above.
    this.target = null;

    target.mTextMonthDay = null;
    target.mTextYear = null;
    target.mTextLunar = null;
    target.mTextCurrentDay = null;
    target.tvTodayNumber = null;
    target.tvTodayTime = null;
    target.tvTotalTime = null;
    target.mCalendarView = null;
    target.mRelativeTool = null;
    target.mCalendarLayout = null;
    target.rvRecord = null;
    target.rvNo = null;

    // Removing the listeners matters because each anonymous listener holds the activity, and a
    // view that outlives the screen would otherwise keep it in memory.
    view7f09022b.setOnClickListener(null);
    view7f09022b = null;
    view7f090229.setOnClickListener(null);
    view7f090229 = null;
  }
}
