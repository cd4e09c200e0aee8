// Stand-in for the wheel-picker library's wheel listener (AndroidPicker family, not served), written
// from the app's callers: the item now in the middle of the wheel, each time it changes. The app also
// reaches it as listener.OnWheelListener and f.b; those callers use this type.
package pickerlistener;

public interface OnWheelListener {
    void onWheeled(int index, String item);
}
