// Stand-in for MagicIndicator's LinePagerIndicator (com.github.hackware1993:MagicIndicator, not served), written from the app's
// callers: a rounded line at the bottom of the tab row under the selected tab, as wide as the tab
// (mode 0/1) or lineWidth (mode 2); between pages its start and end edges move on their own
// interpolators, so it stretches and settles; colours cycle per page.
package indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

import navigatorapi.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private List<RectF> tabs = new ArrayList<>();
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private Integer[] colors = {0xFF000000};
    private int mode;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
    }

    public void setColors(Integer... colors) {
        this.colors = colors;
    }

    @Override
    public void onPositionDataProvide(List<RectF> titleBounds) {
        tabs = titleBounds;
    }

    private float left(RectF tab) {
        // Modes 0 and 1 both span the whole tab here; in the library, mode 1 spans only the
        // title's content.
        return mode == 2 ? tab.centerX() - lineWidth / 2 : tab.left;
    }

    private float right(RectF tab) {
        return mode == 2 ? tab.centerX() + lineWidth / 2 : tab.right;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (tabs.isEmpty()) {
            return;
        }
        RectF current = tabs.get(Math.min(position, tabs.size() - 1));
        RectF next = tabs.get(Math.min(position + 1, tabs.size() - 1));
        float start = startInterpolator.getInterpolation(positionOffset);
        float end = endInterpolator.getInterpolation(positionOffset);
        line.left = left(current) + (left(next) - left(current)) * start;
        line.right = right(current) + (right(next) - right(current)) * end;
        line.bottom = getHeight();
        line.top = getHeight() - lineHeight;
        // This takes the colour of the current page only, while the library's indicator blends
        // this page's and the next page's colours by positionOffset.
        paint.setColor(colors[position % colors.length]);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }
}
