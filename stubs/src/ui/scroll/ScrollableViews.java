// Stand-in for the scroll helper's test of views that scroll their own content (lists, scroll views, nested-scrolling
// and web views).
package ui.scroll;

import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ScrollingView;

public final class ScrollableViews {
    private ScrollableViews() {
    }

    public static boolean isScrollableView(View view) {
        return view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView
                || view instanceof NestedScrollingChild || view instanceof WebView;
    }
}
