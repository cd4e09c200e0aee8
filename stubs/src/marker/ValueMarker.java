// Stand-in for SmartChart's ValueMarker (com.github.huangyanbin:SmartChart, not served), written from the app's callers:
// when set, each value of a line is marked with a dot of this radius (px).
package marker;

import android.content.Context;

public class ValueMarker<T> {

    public final float radius;

    public ValueMarker(Context context) {
        radius = 3 * context.getResources().getDisplayMetrics().density;
    }
}
