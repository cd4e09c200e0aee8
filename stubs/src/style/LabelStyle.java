// Stand-in for the chart SDK's label style: text size and colour applied to a paint.
package style;

import android.graphics.Color;
import android.graphics.Paint;

public class LabelStyle {
    public float textSize = 24f;
    public int textColor = Color.WHITE;

    public void applyTo(Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
    }
}
