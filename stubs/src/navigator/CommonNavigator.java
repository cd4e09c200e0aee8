// Stand-in for MagicIndicator's CommonNavigator (com.github.hackware1993:MagicIndicator, not served), written from the app's
// callers: a row of the adapter's titles (in adjust mode sharing the width, else scrolling so the
// selected one sits at the scroll pivot) with its indicator behind them; the selected page's title is
// told it is selected, the others that they are not, and the indicator follows the pager's scroll.
package navigator;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import navigatorapi.CommonNavigatorAdapter;
import navigatorapi.IPagerIndicator;
import navigatorapi.IPagerNavigator;
import navigatorapi.IPagerTitleView;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private final List<IPagerTitleView> titles = new ArrayList<>();
    private final List<RectF> bounds = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private LinearLayout titleRow;
    private HorizontalScrollView scroller;
    private float scrollPivotX = 0.5f;
    private boolean adjustMode;
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    /**
     * The views are built at once, so adjustMode must be set before this call; the library builds
     * them when the navigator is attached and rebuilds them when its adapter's data set changes.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        build();
    }

    private void build() {
        removeAllViews();
        titles.clear();
        scroller = new HorizontalScrollView(getContext());
        scroller.setFillViewport(true);
        scroller.setHorizontalScrollBarEnabled(false);
        FrameLayout content = new FrameLayout(getContext());
        scroller.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            content.addView((View) indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        titleRow = new LinearLayout(getContext());
        content.addView(titleRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (int index = 0; index < adapter.getCount(); index++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), index);
            titles.add(title);
            LinearLayout.LayoutParams params = adjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titleRow.addView((View) title, params);
        }
        addView(scroller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        onPageSelected(Math.min(selected, Math.max(0, titles.size() - 1)));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleRow == null) {
            return;
        }
        bounds.clear();
        for (int index = 0; index < titleRow.getChildCount(); index++) {
            View title = titleRow.getChildAt(index);
            bounds.add(new RectF(title.getLeft(), title.getTop(), title.getRight(), title.getBottom()));
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(bounds);
            indicator.onPageScrolled(selected, 0, 0);
        }
        scrollToSelected();
    }

    private void scrollToSelected() {
        if (!adjustMode && selected < bounds.size()) {
            RectF tab = bounds.get(selected);
            scroller.smoothScrollTo((int) (tab.centerX() - scroller.getWidth() * scrollPivotX), 0);
        }
    }

    /**
     * Only the indicator follows the drag here; the library's navigator also scrolls the title row
     * along with the drag when following touch is on.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        for (int index = 0; index < titles.size(); index++) {
            if (index == position) {
                titles.get(index).onSelected(index, titles.size());
            } else {
                titles.get(index).onDeselected(index, titles.size());
            }
        }
        if (scroller != null) {
            scrollToSelected();
        }
    }

    /**
     * The scroll state is dropped here; the library's navigator passes it on to the helper that
     * drives its titles' enter and leave effects.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
