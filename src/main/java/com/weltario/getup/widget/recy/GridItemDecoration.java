/*
 * Passes straight to DividerItemDecoration, which draws the theme's list divider and throws on an
 * orientation other than 0 or 1.
 */
package com.weltario.getup.widget.recy;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * A divider drawable between the items of a list (orientation 0 horizontal, 1 vertical).
 */
public class GridItemDecoration extends DividerItemDecoration {

    public GridItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
