/*
 * A subclass of AbsTitleBarHelper that only keeps the title bar view passed to its constructor.
 */
package v;

import android.view.View;

/**
 * Title bar helper holding the bar's view.
 */
public class TitleBarHelperDelegate extends AbsTitleBarHelper {
    public View titleBarView;

    public TitleBarHelperDelegate(View titleBarView) {
        this.titleBarView = titleBarView;
    }
}
