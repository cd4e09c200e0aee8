// Stand-in for the wheel-picker library's item-picked listener (AndroidPicker family, not served),
// written from the app's callers. The app also reaches it as listener.OnItemPickedListener and f.a_2;
// those callers use this type. The app only embeds the wheel (WheelPicker.getContentView()) and
// confirms with its own buttons, so the stand-in never calls it.
package pickerlistener;

public interface OnItemPickedListener<T> {
    void onItemPicked(int index, T item);
}
