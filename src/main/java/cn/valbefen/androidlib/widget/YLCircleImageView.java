/*
 * Adds nothing to CircleImageView. Both constructors pass straight through, so it draws the same
 * circle-clipped image.
 */
package cn.valbefen.androidlib.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A round image view used in the people lists.
 */
public class YLCircleImageView extends CircleImageView {
    public YLCircleImageView(Context context) {
        super(context);
    }

    public YLCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
