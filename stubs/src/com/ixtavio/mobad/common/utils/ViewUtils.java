// Stand-in for the ixtavio mob SDK view helper: whether a view is shown and has a visible part on screen.
package com.ixtavio.mobad.common.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static boolean isViewVisible(Context context, View view) {
        return view != null && view.isShown() && view.getGlobalVisibleRect(new Rect());
    }
}
