// Stand-in for the chart SDK's colour helper: the highlight of a colour is the same colour 20 % darker.
package colors;

import android.graphics.Color;

public final class ColorHelper {
    private ColorHelper() {
    }

    public static int highlight(int color) {
        return Color.argb(Color.alpha(color), (int) (Color.red(color) * 0.8f), (int) (Color.green(color) * 0.8f),
                (int) (Color.blue(color) * 0.8f));
    }
}
