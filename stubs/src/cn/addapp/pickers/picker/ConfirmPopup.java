// Stand-in for the wheel-picker library's confirm popup (AndroidPicker family, not served), written
// from the app's callers: show() shows a bottom dialog, setSize(width, height) sized (0 = fit), with a
// bar of cancel, title and submit over the picker's own view; submit runs the picker's pick, both
// buttons close it.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ConfirmPopup {

    /** Text size of the bar, in sp. */
    public int barTextSize = 15;
    /** The submit button, once built. */
    public TextView submitView;
    /** Colour of the submit button's text. */
    public int submitTextColor = 0xFF39A5FF;
    /** The title view, once built. */
    public TextView titleView;
    /** Title text. */
    public String title = "";

    protected final Activity activity;
    private int width;
    private int height;

    protected ConfirmPopup(Activity activity) {
        this.activity = activity;
    }

    /** Size of the dialog in px; 0 fits the content. */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Shows the dialog. */
    public void show() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        TextView cancel = barText("取消", padding);
        titleView = barText(title, padding);
        titleView.setGravity(Gravity.CENTER);
        submitView = barText("确定", padding);
        submitView.setTextColor(submitTextColor);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submitView);
        root.addView(bar);
        root.addView(makeCenterView());
        cancel.setOnClickListener(v -> dialog.dismiss());
        submitView.setOnClickListener(v -> {
            dialog.dismiss();
            onSubmit();
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                    height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private TextView barText(String text, int padding) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextSize(barTextSize);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /** The picker's own view, below the bar. */
    protected abstract View makeCenterView();

    /** Reports the pick. */
    protected abstract void onSubmit();
}
