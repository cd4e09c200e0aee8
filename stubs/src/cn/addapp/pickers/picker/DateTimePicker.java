// Stand-in for AndroidPicker's DateTimePicker (cn.addapp.pickers, not served), written from the app's
// callers: the wheel labels, the divider colour and the relay that receives the pick.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.graphics.Color;

public abstract class DateTimePicker extends ConfirmPopup {

    public String yearLabel = "";
    public String monthLabel = "";
    public String dayLabel = "";
    public String hourLabel = "";
    public String minuteLabel = "";
    /** Divider colour of the wheels. */
    public int dividerColor = Color.LTGRAY;
    /** Receives the pick. */
    public TimePickRelay timePickRelay;

    protected DateTimePicker(Activity activity) {
        super(activity);
    }
}
