// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (com.scwang.smartrefresh, not served), written
// from the app's callers: the layout handed to the refresh and load-more listeners. The app also
// reaches it as refresh.RefreshLayout, refreshapi.RefreshLayout and ff.i_2; those callers use this
// type.
package com.scwang.smartrefresh.layout.api;

/**
 * Declares none of the library's methods, such as finishRefresh or finishLoadMore; the library's
 * interface does.
 */
public interface RefreshLayout {
}
