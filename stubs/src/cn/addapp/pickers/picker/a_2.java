// Stand-in for AndroidPicker's time-pick adapter (cn.addapp.pickers, not served), written from the
// app's callers: hands a DateTimePicker's pick to a TimePicker.OnTimePickListener.
package cn.addapp.pickers.picker;

public class a_2 {

    private final TimePicker.OnTimePickListener listener;

    public a_2(TimePicker.OnTimePickListener listener) {
        this.listener = listener;
    }

    void pick(String hour, String minute) {
        listener.onTimePicked(hour, minute);
    }
}
