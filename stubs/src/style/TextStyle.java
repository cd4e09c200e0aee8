// Stand-in for SmartChart's TextStyle (com.github.huangyanbin:SmartChart, not served), written from the app's callers:
// size (px) and gravity of chart text; new styles start at defaultTextSize.
package style;

import android.content.Context;

public class TextStyle {

    public static float defaultTextSize;

    public float textSize;
    public int gravity;

    public TextStyle() {
        textSize = defaultTextSize > 0 ? defaultTextSize : 24;
    }

    public TextStyle(Context context) {
        textSize = defaultTextSize > 0 ? defaultTextSize : 12 * context.getResources().getDisplayMetrics().scaledDensity;
    }
}
