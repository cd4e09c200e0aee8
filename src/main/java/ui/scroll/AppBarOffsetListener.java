/*
 * Mirrors an AppBarLayout's offset into a DefaultScrollState's appBarExpanded and appBarCollapsed
 * flags; the state passed in must be a DefaultScrollState, or the cast throws ClassCastException.
 */
package ui.scroll;

import com.google.android.material.appbar.AppBarLayout;

import scrollapi.ScrollState;
import scrollimpl.DefaultScrollState;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final ScrollState state;

    public AppBarOffsetListener(ScrollState state) {
        this.state = state;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset){
        boolean isExpand = verticalOffset >= 0;
        // With a total scroll range of 200, offset -200 gives 200 + -200 = 0, so collapsed; offset
        // 0 counts as expanded.
        boolean isCollapse = appBarLayout.getTotalScrollRange() + verticalOffset <= 0;
        DefaultScrollState state = (DefaultScrollState) this.state;
        state.appBarExpanded = isExpand;
        state.appBarCollapsed = isCollapse;
    }
 }
