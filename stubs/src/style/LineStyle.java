// Stand-in for SmartChart's LineStyle (com.github.huangyanbin:SmartChart, not served), written from the app's callers:
// colour, width (px) and path effect of a chart line.
package style;

import android.content.Context;
import android.graphics.PathEffect;

public class LineStyle {

    public int color = 0xFFDDDDDD;
    public float width = 1;
    public PathEffect effect;

    public void setWidth(Context context, int dp) {
        width = dp * context.getResources().getDisplayMetrics().density;
    }
}
