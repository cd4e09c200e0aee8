// Stand-in for the wheel-picker library's confirm popup (AndroidPicker family, not served), written
// from the app's callers, with the (obfuscated) member names they use: d() shows a bottom dialog, c(w,
// h) sized (0 = fit), with a bar of cancel, title (A, text r) and submit (z, colour t; bar text size w
// sp) over the picker's own view; submit runs the picker's pick, both buttons close it.
package e;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class f_2 {

    /** Text size of the bar, in sp. */
    public int w = 15;
    /** The submit button, once built. */
    public TextView z;
    /** Colour of the submit button's text. */
    public int t = 0xFF39A5FF;
    /** The title view, once built. */
    public TextView A;
    /** Title text. */
    public String r = "";

    protected final Activity activity;
    private int width;
    private int height;

    protected f_2(Activity activity) {
        this.activity = activity;
    }

    /** Size of the dialog in px; 0 fits the content. */
    public void c(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Shows the dialog. */
    public void d() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        TextView cancel = barText("取消", padding);
        A = barText(r, padding);
        A.setGravity(Gravity.CENTER);
        z = barText("确定", padding);
        z.setTextColor(t);
        bar.addView(cancel);
        bar.addView(A, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(z);
        root.addView(bar);
        root.addView(makeCenterView());
        cancel.setOnClickListener(v -> dialog.dismiss());
        z.setOnClickListener(v -> {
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
        view.setTextSize(w);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /** The picker's own view, below the bar. */
    protected abstract View makeCenterView();

    /** Reports the pick. */
    protected abstract void onSubmit();
}
