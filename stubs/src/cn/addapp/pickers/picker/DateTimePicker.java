// Stand-in for AndroidPicker's DateTimePicker (cn.addapp.pickers, not served), written from the app's
// callers, with the (obfuscated) member names they use: the wheel labels P-T (year, month, day, hour,
// minute), the divider colour E and the pick listener b0.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.graphics.Color;

import e.f_2;

public abstract class DateTimePicker extends f_2 {

    public String P = "";
    public String Q = "";
    public String R = "";
    public String S = "";
    public String T = "";
    /** Divider colour of the wheels. */
    public int E = Color.LTGRAY;
    /** Receives the pick. */
    public a_2 b0;

    protected DateTimePicker(Activity activity) {
        super(activity);
    }
}
