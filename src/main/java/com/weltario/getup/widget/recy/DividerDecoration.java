/*
 * Reserves a gap of size pixels below every item. In a GridLayoutManager it also reserves one to
 * the right of every item except those in the last column. Only the bottom gaps are painted, in
 * one colour.
 */
package com.weltario.getup.widget.recy;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of one colour below each item, and in a grid also right of each item but the last column.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final int size;
    private final Paint paint = new Paint();

    public DividerDecoration(int size, int color) {
        this.size = size;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int right = 0;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            int position = parent.getChildAdapterPosition(view);
            // The column comes from the adapter position, counting one span per item: with 3
            // spans, positions 2, 5 and 8 get no right gap. An item with no adapter position, such
            // as one being removed, gets none either.
            if (position != RecyclerView.NO_POSITION && position % spanCount != spanCount - 1) {
                right = size;
            }
        }
        // size is used in pixels as passed; no dp conversion happens here.
        outRect.set(0, 0, right, size);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
        }
    }
}
