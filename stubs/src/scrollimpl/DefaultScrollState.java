// Stand-in for the scroll SDK's default scroll state: whether the app bar is fully expanded or collapsed.
package scrollimpl;

import scrollapi.ScrollState;

public class DefaultScrollState implements ScrollState {
    public boolean appBarExpanded;
    public boolean appBarCollapsed;
}
