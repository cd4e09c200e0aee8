/*
 * Keeps a context and a layout resource and inflates that layout on demand as a screen's content
 * view.
 */
package u;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Gives a PageViewStatusLayout its content view, inflated from the screen's own layout.
 */
public class PageStatusAdapter {
    public Context context;
    public int contentLayoutRes;

    public PageStatusAdapter(Context context, int contentLayoutRes) {
        this.context = context;
        this.contentLayoutRes = contentLayoutRes;
    }

    public View getContentView(ViewGroup parent) {
        // Passing the parent with attachToRoot false gives the view the parent's layout params
        // without adding it, so the caller must add it.
        return LayoutInflater.from(context).inflate(contentLayoutRes, parent, false);
    }
}
