/*
 * Shows a small filled oval with a shadow, sizing its radius and elevation from the screen
 * density.
 */
package app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.widget.ImageView;

@SuppressLint("ViewConstructor")
public final class DotView extends ImageView {
    public DotView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        // Density converts dp to pixels and the cast truncates: at density 1.5, 3.5 × 1.5 = 5.25
        // becomes 5.
        this.dotRadius = (int) (3.5f * density);
        ShapeDrawable dotDrawable = new ShapeDrawable(new OvalShape());
        // Elevation is also set in pixels, so 4 dp at density 2 becomes 8.0.
        setElevation(4.0f * density);
        dotDrawable.getPaint().setColor(-328966);
        setBackground(dotDrawable);
    }

    public int dotRadius;

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
