// Stand-in for MagicIndicator's pager indicator interface (com.github.hackware1993:MagicIndicator, not served), written from the
// app's callers: the mark under the tabs (a View), given the tabs' bounds and the pager's scroll.
package navigatorapi;

import android.graphics.RectF;

import java.util.List;

public interface IPagerIndicator {
    void onPositionDataProvide(List<RectF> titleBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
