// Stand-in for the haibin calendar's CalendarView (com.haibin:calendarview, not served), written from
// the app's callers: a month grid (Sunday first) with today, the selected day and the marked days
// (setSchemeDate) drawn; a tap selects a day, a sideways fling moves a month (in the year view a
// year), f(year) shows the twelve months of a year to pick from, d() goes back to today. Selections
// reach OnCalendarSelectListener, year changes OnYearChangeListener. Collapsed (by CalendarLayout) it
// shows only the selected day's week.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CalendarView extends View {

    private static final String WEEK = "日一二三四五六";
    private static final int ACCENT = 0xFF39A5FF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private final float density;
    private final Calendar today = new Calendar();
    private Calendar selected;
    private int shownYear;
    private int shownMonth;
    private boolean yearView;
    private boolean weekOnly;
    private Map<String, Calendar> schemes = Collections.emptyMap();
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today.setYear(now.get(java.util.Calendar.YEAR));
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = today;
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                tap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                int step = velocityX < 0 ? 1 : -1;
                if (yearView) {
                    shownYear += step;
                    if (yearListener != null) {
                        yearListener.onYearChange(shownYear);
                    }
                    invalidate();
                } else {
                    int index = shownYear * 12 + shownMonth - 1 + step;
                    showMonth(index / 12, index % 12 + 1);
                }
                return true;
            }
        });
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    /** Shows the twelve months of year to pick one. */
    public void f(int year) {
        yearView = true;
        shownYear = year;
        requestLayout();
        invalidate();
    }

    /** Back to today's month, today selected. */
    public void d() {
        yearView = false;
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        select(today, false);
    }

    /** The days of the month on show. */
    public List<Calendar> getCurrentMonthCalendars() {
        List<Calendar> days = new ArrayList<>();
        for (int day = 1; day <= daysIn(shownYear, shownMonth); day++) {
            days.add(day(shownYear, shownMonth, day));
        }
        return days;
    }

    /** Marks the days whose yyyyMMdd key is in the map, in the mark colour of the day there. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? Collections.<String, Calendar>emptyMap() : schemeDates;
        invalidate();
    }

    void setWeekOnly(boolean weekOnly) {
        this.weekOnly = weekOnly;
        requestLayout();
        invalidate();
    }

    private void showMonth(int year, int month) {
        int oldYear = shownYear;
        yearView = false;
        shownYear = year;
        shownMonth = month;
        if (year != oldYear && yearListener != null) {
            yearListener.onYearChange(year);
        }
        boolean current = year == today.getYear() && month == today.getMonth();
        select(current ? today : day(year, month, 1), false);
    }

    private void select(Calendar day, boolean isClick) {
        selected = day;
        requestLayout();
        invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, isClick);
        }
    }

    private void tap(float x, float y) {
        float cellWidth = getWidth() / 7f;
        if (yearView) {
            int row = (int) (y / rowHeight());
            int column = (int) (x / (getWidth() / 3f));
            int month = row * 3 + column + 1;
            if (month >= 1 && month <= 12) {
                showMonth(shownYear, month);
            }
            return;
        }
        int row = (int) ((y - headerHeight()) / rowHeight()) + (weekOnly ? selectedRow() : 0);
        int day = row * 7 + (int) (x / cellWidth) - firstWeekday() + 1;
        if (y > headerHeight() && day >= 1 && day <= daysIn(shownYear, shownMonth)) {
            select(day(shownYear, shownMonth, day), true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = yearView ? 4 : weekOnly ? 1 : 6;
        int height = (int) ((yearView ? 0 : headerHeight()) + rows * rowHeight());
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setTextSize(15 * density);
        if (yearView) {
            float cellWidth = getWidth() / 3f;
            for (int month = 1; month <= 12; month++) {
                boolean current = shownYear == selected.getYear() && month == selected.getMonth();
                paint.setColor(current ? ACCENT : Color.DKGRAY);
                float x = ((month - 1) % 3 + 0.5f) * cellWidth;
                float y = ((month - 1) / 3 + 0.5f) * rowHeight();
                canvas.drawText(month + "月", x, y + paint.getTextSize() / 3, paint);
            }
            return;
        }
        float cellWidth = getWidth() / 7f;
        paint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(String.valueOf(WEEK.charAt(i)), (i + 0.5f) * cellWidth, headerHeight() * 0.65f, paint);
        }
        int firstRow = weekOnly ? selectedRow() : 0;
        int lastRow = weekOnly ? firstRow : 5;
        for (int day = 1; day <= daysIn(shownYear, shownMonth); day++) {
            int cell = firstWeekday() + day - 1;
            if (cell / 7 < firstRow || cell / 7 > lastRow) {
                continue;
            }
            float x = (cell % 7 + 0.5f) * cellWidth;
            float y = headerHeight() + (cell / 7 - firstRow + 0.5f) * rowHeight();
            boolean isSelected = sameDay(selected, shownYear, shownMonth, day);
            if (isSelected) {
                paint.setColor(ACCENT);
                canvas.drawCircle(x, y, Math.min(cellWidth, rowHeight()) * 0.4f, paint);
            }
            Calendar marked = schemes.get(day(shownYear, shownMonth, day).toString());
            if (marked != null) {
                paint.setColor(isSelected ? Color.WHITE : marked.getSchemeColor());
                canvas.drawCircle(x, y + rowHeight() * 0.3f, 2.5f * density, paint);
            }
            paint.setColor(isSelected ? Color.WHITE : sameDay(today, shownYear, shownMonth, day) ? ACCENT : Color.DKGRAY);
            canvas.drawText(String.valueOf(day), x, y + paint.getTextSize() / 3, paint);
        }
    }

    private float headerHeight() {
        return 30 * density;
    }

    private float rowHeight() {
        return 46 * density;
    }

    private int selectedRow() {
        boolean shown = selected.getYear() == shownYear && selected.getMonth() == shownMonth;
        return shown ? (firstWeekday() + selected.getDay() - 1) / 7 : 0;
    }

    private int firstWeekday() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private static int daysIn(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private static boolean sameDay(Calendar c, int year, int month, int day) {
        return c.getYear() == year && c.getMonth() == month && c.getDay() == day;
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls it because it has no date range, while the haibin library reports
         * a day outside its minimum and maximum range here instead of selecting it.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }
}
