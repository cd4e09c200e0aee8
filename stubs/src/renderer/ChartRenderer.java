// Stand-in for the chart SDK's renderer base: the series it draws, the drawing progress (0..1), the last touch point
// and the column click listener; drawing is prepared, done and restored by the subclass.
package renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;

import chartdata.Series;
import listener.ColumnClickListener;

public abstract class ChartRenderer<T> {
    public Series<T> series;
    public float progress = 1f;
    public PointF touchPoint;
    public ColumnClickListener<T> clickListener;

    public abstract void updateAngleFromTouch(PointF point);

    public abstract boolean acceptsSelection(Series<T> series);

    public abstract void prepareDraw(Canvas canvas, Rect contentRect);

    public abstract void drawContent(Canvas canvas, Rect contentRect, Rect canvasRect, Paint paint);

    public void restoreDrawing(Canvas canvas) {
        canvas.restore();
    }
}
