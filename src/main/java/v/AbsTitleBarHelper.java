/*
 * Inflates a screen's title bar layout, puts it into the root view at index 0 ahead of existing
 * content, and wraps the bar view in a CommonTitleBarHelper.
 */
package v;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import titlebar.CommonTitleBarHelper;

/**
 * Puts a screen's title bar on top of its root view and gives access to it.
 */
public abstract class AbsTitleBarHelper {

    // Inflates the provider's title bar layout as the first child of root (a vertical container).
    public static AbsTitleBarHelper create(TitleBarProvider provider, View root) {
        // The cast throws ClassCastException when root is not a ViewGroup.
        ViewGroup parent = (ViewGroup) root;
        View titleBarView = LayoutInflater.from(root.getContext())
                .inflate(provider.getTitleBarLayoutRes(), parent, false);
        parent.addView(titleBarView, 0);
        return new CommonTitleBarHelper(titleBarView);
    }
}
