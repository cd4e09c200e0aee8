/*
 * Builds list dividers from resource ids.
 */
package com.weltario.getup.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.weltario.getup.widget.recy.DividerDecoration;

/**
 * Ready-made list dividers.
 */
public class DividerUtil {

    /** A divider as thick as dimenRes in the colour colorRes. */
    public static DividerDecoration linnerDivider(Context context, int dimenRes, int colorRes) {
        // getDimensionPixelSize rounds to whole pixels, and to at least 1 for a non-zero size, so
        // thickness follows screen density.
        return new DividerDecoration(context.getResources().getDimensionPixelSize(dimenRes),
                ContextCompat.getColor(context, colorRes));
    }
}
