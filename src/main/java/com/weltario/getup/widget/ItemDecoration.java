/*
 * Gives every RecyclerView item a fixed gap on its right and below it, and paints those gaps in
 * one colour. The sizes are converted from dp to pixels once, in the constructor. getItemOffsets
 * reserves the space, and onDraw, which runs before the items are drawn, fills it for each child
 * on screen.
 */
package com.weltario.getup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between grid items: horizontal dp to the right and vertical dp below each item, filled
 * with one colour.
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontal;
    private final int vertical;
    private final Paint paint = new Paint();

    public ItemDecoration(Context context, int color, float horizontalDp, float verticalDp) {
        this.horizontal = dp(context, horizontalDp);
        this.vertical = dp(context, verticalDp);
        paint.setColor(color);
    }

    /**
     * Rounds to whole pixels: 1.5 dp on a density-3 screen is 4.5 px, rounded to 5.
     */
    private static int dp(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, horizontal, vertical);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip runs down to bottom + vertical, so it also covers the corner square
            // where the two gaps meet. The bottom strip then only needs to span the child's own
            // width.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + horizontal, child.getBottom() + vertical, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + vertical, paint);
        }
    }
}
