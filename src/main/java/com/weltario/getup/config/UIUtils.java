/*
 * Detaches a view from its ViewGroup parent; a null view, or a parent of any other kind, leaves
 * everything unchanged.
 */
package com.weltario.getup.config;

import android.view.View;
import android.view.ViewGroup;

public class UIUtils {

    /**
     * Takes an ad view out of its old parent, so that it can be added to a new container.
     */
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
