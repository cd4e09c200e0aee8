// Stand-in for the ixtavio mob SDK view helper: a view's identity code and its position on screen.
package com.ixtavio.mobad.common.view;

import android.view.View;

public final class ViewTool {
    private ViewTool() {
    }

    public static int getViewCode(View view) {
        return System.identityHashCode(view);
    }

    public static float getViewX(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0];
    }

    public static float getViewY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }
}
