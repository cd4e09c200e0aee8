// Stand-in for SmartRefreshLayout 1.x's RefreshState (com.scwang.smartrefresh, not served), written
// from the app's callers: what the layout is doing.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    /**
     * Only three states here; the library's enum also has pull, release and finish states.
     */
    None, Refreshing, Loading
}
