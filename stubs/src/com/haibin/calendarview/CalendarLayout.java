// Stand-in for the haibin calendar's CalendarLayout (com.haibin:calendarview, not served), written
// from the app's callers: a vertical layout holding a CalendarView above other content. An upward
// swipe that starts on the calendar collapses it to the selected week, a downward one expands it;
// d() tells whether it is expanded, b() expands it.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    private final int touchSlop;
    private boolean expanded = true;
    private float downY;
    private boolean onCalendar;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Whether the whole month shows. */
    public boolean d() {
        return expanded;
    }

    /** Shows the whole month. */
    public void b() {
        // Expands at once in this stub, while the haibin library's CalendarLayout animates the
        // change.
        setExpanded(true);
    }

    private void setExpanded(boolean expand) {
        expanded = expand;
        CalendarView calendar = calendarView();
        if (calendar != null) {
            calendar.setWeekOnly(!expand);
        }
    }

    private CalendarView calendarView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarView) {
                return (CalendarView) getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            View calendar = calendarView();
            onCalendar = calendar != null && downY < calendar.getBottom();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && onCalendar) {
            float dy = ev.getY() - downY;
            if ((dy < -touchSlop && expanded) || (dy > touchSlop && !expanded)) {
                setExpanded(dy > 0);
                onCalendar = false;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
