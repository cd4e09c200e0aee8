// Stand-in for MagicIndicator's pager navigator interface (com.github.hackware1993:MagicIndicator, not served), written for its
// callers: what the indicator view (cn.valbefen...ViewPagerIndicator.setNavigator) forwards from the
// ViewPager to the navigator it shows, the three ViewPager.OnPageChangeListener events.
package navigatorapi;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
