/*
 * Connects NoteFragment to its layout. The constructor looks up each required view by id, assigns
 * it to the matching fragment field, and wires the add and today views to onViewClicked through
 * debouncing click listeners. unbind undoes this once by nulling the fields and removing both
 * listeners.
 */
package com.weltario.getup.fragment.note;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.weltario.getup.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class NoteFragment_ViewBinding implements Unbinder {
  private NoteFragment target;

  private View viewAdd;

  private View viewToday;

  /**
   * Each lookup fails if its id is missing or the view has another type; the description string is
   * used only in that failure message.
   */
  @UiThread
  public NoteFragment_ViewBinding(NoteFragment target, View source) {
    this.target = target;

    View view;
    target.mTextMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'mTextMonthDay'", TextView.class);
    target.mTextYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTextYear'", TextView.class);
    target.mTextLunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'mTextLunar'", TextView.class);
    target.mTextCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'mTextCurrentDay'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mRelativeTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'mRelativeTool'", RelativeLayout.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    target.rvNotes = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvNotes'", SwipeRecyclerView.class);
    target.rvNo = Utils.findRequiredViewAsType(source, R.id.rv_no, "", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    // The add and today views are kept so that unbind can remove their listeners.
    viewAdd = view;
    // DebouncingOnClickListener drops clicks that come too close together before it calls doClick,
    // so onViewClicked is not run twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.today, "method 'onViewClicked'");
    viewToday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Can run only once: target is cleared first, so a second call throws IllegalStateException.
   * After it, the fragment's bound view fields are null and both click listeners are removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    NoteFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTextMonthDay = null;
    target.mTextYear = null;
    target.mTextLunar = null;
    target.mTextCurrentDay = null;
    target.mCalendarView = null;
    target.mRelativeTool = null;
    target.mCalendarLayout = null;
    target.rvNotes = null;
    target.rvNo = null;

    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewToday.setOnClickListener(null);
    viewToday = null;
  }
}
