// Stand-in for AndroidPicker's time-pick adapter (cn.addapp.pickers, not served), written from the
// app's callers: hands a DateTimePicker's pick to a TimePicker.OnTimePickListener.
package cn.addapp.pickers.picker;

public class TimePickRelay {

    private final TimePicker.OnTimePickListener listener;

    public TimePickRelay(TimePicker.OnTimePickListener listener) {
        this.listener = listener;
    }

    void pick(String hour, String minute) {
        listener.onTimePicked(hour, minute);
    }
}
