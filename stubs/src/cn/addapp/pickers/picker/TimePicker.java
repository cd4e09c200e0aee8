// Stand-in for AndroidPicker's TimePicker (cn.addapp.pickers, not served), written from the app's
// callers: an hour wheel (00-23, label hourLabel) and a minute wheel (00-59, label minuteLabel)
// starting at the current time; submit hands the two-digit hour and minute to timePickRelay.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import wheel.WheelPicker;

public class TimePicker extends DateTimePicker {

    private int hour;
    private int minute;

    public TimePicker(Activity activity) {
        super(activity);
        Calendar now = Calendar.getInstance();
        hour = now.get(Calendar.HOUR_OF_DAY);
        minute = now.get(Calendar.MINUTE);
    }

    @Override
    protected View makeCenterView() {
        LinearLayout wheels = new LinearLayout(activity);
        wheels.addView(wheel(24, hour, hourLabel, true), new LinearLayout.LayoutParams(0, -2, 1));
        wheels.addView(wheel(60, minute, minuteLabel, false), new LinearLayout.LayoutParams(0, -2, 1));
        return wheels;
    }

    private View wheel(int count, int selected, String label, final boolean hours) {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            values.add(two(i));
        }
        WheelPicker<String> wheel = new WheelPicker<>(activity, values);
        wheel.label = label;
        wheel.dividerColor = dividerColor;
        wheel.setSelectedIndex(selected);
        wheel.onWheelListener = (index, item) -> {
            if (hours) {
                hour = index;
            } else {
                minute = index;
            }
        };
        return wheel.getContentView();
    }

    @Override
    protected void onSubmit() {
        if (timePickRelay != null) {
            timePickRelay.pick(two(hour), two(minute));
        }
    }

    private static String two(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }
}
