// Stand-in for MagicIndicator's pager title interface (com.github.hackware1993:MagicIndicator, not served), written from the app's
// callers: a tab title (a View), told when its page is selected and when not.
package navigatorapi;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
