// Stand-in for the Honor ad SDK close button view: an "X" image; unless the touch delegate is turned
// off, a tap anywhere on this view counts as a tap on the X.
package com.hihonor.adsdk.base.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class AdFlagCloseView extends FrameLayout {
    private final ImageView ivClose;
    private boolean disableTouchDelegate;

    public AdFlagCloseView(Context context) {
        this(context, null);
    }

    public AdFlagCloseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ivClose = new ImageView(context);
        ivClose.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) (getResources().getDisplayMetrics().density * 16);
        addView(ivClose, new LayoutParams(size, size, Gravity.CENTER));
        setOnClickListener(v -> {
            if (!disableTouchDelegate) {
                ivClose.performClick();
            }
        });
    }

    public ImageView getIvClose() {
        return ivClose;
    }

    /** Turned off when a wider hot zone takes over the taps around the X. */
    public void setDisableTouchDelegate(boolean disable) {
        this.disableTouchDelegate = disable;
        setClickable(!disable);
    }
}
