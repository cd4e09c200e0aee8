/*
 * Converts using the system's display density, not a particular Context's: 10 dp at density 2.75
 * is 27.5, rounded to 28 px.
 */
package display;

import android.content.res.Resources;

/**
 * dp ↔ px on the device's display density.
 */
public class DpConverter {
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int pxToDp(float px) {
        return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
    }
}
