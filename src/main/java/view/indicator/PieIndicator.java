package view.indicator;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import chartdata.Series;
import chartdata.Slice;

import colors.ColorHelper;

import gesture.RotationState;

import listener.ColumnClickListener;

import renderer.ChartRenderer;

import style.LabelStyle;

import java.util.List;

/**
 * Renders a donut-style pie of a series' slices and maps touches to slices. updateAngleFromTouch
 * converts a touch into an angle in the same -90-based frame that drawArc uses, stores it in angle
 * and sets clickPending. On the next drawContent, the slice whose arc contains that angle is
 * highlighted and reported once to the click listener. prepareDraw clips the canvas and applies
 * the shared rotation, and the same rotation is subtracted from touch angles so that hits line up
 * with the rotated drawing.
 */
public class PieIndicator extends ChartRenderer<Slice> {
    /**
     * To store the x, y coordinates of the center of the pie
     */
    public PointF center;
    /**
     * Shared rotation state: drawContent writes radius and bounds into it, while prepareDraw and
     * the touch mapping read its rotation.
     */
    public RotationState sliceData;
    /**
     * Computed once on the first draw together with center; later size changes do not recompute
     * it.
     */
    public RectF bounds;
    /**
     * -1 means no selection; otherwise it holds the last touch angle in degrees in drawArc's
     * frame, within -90 up to 270.
     */
    public double angle = -1;
    /**
     * Radius of the pie
     */
    public int radius;
    public LabelStyle sliceLabelPaint = new LabelStyle();
    /**
     * Created lazily on the first draw and reused afterwards.
     */
    public PorterDuffXfermode clearMode;
    /**
     * Ratio of the radius to be cut out as the hole in the middle
     */
    public float holeRatio = 0.3f;
    /**
     * Represents if the user has clicked/selected a slice.
     */
    public boolean clickPending;

    @Override
    public final void updateAngleFromTouch(PointF point) {
        touchPoint = point;
        // center is set only by drawContent, so a touch before the first draw leaves angle
        // unchanged.
        if (center == null) return;
        int x = (int) (point.x - center.x);
        int y = (int) (point.y - center.y);
        // Distance from the center, truncated to int like the offsets.
        int dist = (int) Math.sqrt(Math.pow(Math.abs(x), 2) + Math.pow(Math.abs(y), 2));
        double degrees = -1;
        //only a touch inside the chart selects a slice
        if (dist <= radius + 20) {
            // atan of dy/dx lies in -90..90; abs plus the quadrant checks below give a clockwise
            // angle from 12 o'clock, so a touch straight right (y = 0) gives 0 and then 90.
            degrees = Math.toDegrees(Math.atan((point.y - center.y) / (point.x - center.x)));
            degrees = Math.abs(degrees);
            if (x >= 0 && y < 0)        //0 to 90
                degrees = 90 - degrees;
            else if (x >= 0 && y >= 0)  //90 to 180
                degrees = 90 + degrees;
            else if (x < 0 && y < 0)    //270 to 360
                degrees = 270 + degrees;
            else if (x < 0 && y >= 0)   //180 to 270
                degrees = 270 - degrees;
            RotationState data = sliceData;
            // Removes the chart rotation so that a rotated pie still maps to the slice under the
            // finger; Java's % can leave a negative result, which the next step corrects.
            degrees = (degrees - (data != null ? data.rotation : 0)) % 360;
            if (degrees < 0) //to make 0 to 360
                degrees = 360 + degrees;
            // Moves 12 o'clock from 0 to -90 to match startingAngle in drawContent; for example,
            // 90 (3 o'clock) becomes 0.
            degrees = degrees + -90;
            clickPending = true;
        }
        // Beyond radius + 20 this stores -1, which clears any highlight.
        angle = degrees;
    }


    @Override
    public boolean acceptsSelection(Series<Slice> series) {
        return true;
    }

    @Override
    public void drawContent(Canvas canvas, Rect contentRect, Rect canvasRect, Paint p) {
        // Offscreen layer, so the SRC_OUT hole drawn later erases only pie pixels and not what is
        // already on the canvas.
        int sc = canvas.saveLayer(canvasRect.left, canvasRect.top, canvasRect.right, canvasRect.bottom, null, Canvas.ALL_SAVE_FLAG);
        // progress scales the total sweep; 0.5 spreads the slices over half a circle.
        float totalAngle = 360 * progress;
        p.setStyle(Paint.Style.FILL);
        int h = contentRect.height();
        // Keeps a tenth of the shorter half-side as margin: a 400x300 area gives shortestSide 150,
        // a margin of 15 and a radius of 135.
        int shortestSide = Math.min(contentRect.width() / 2, h / 2);
        int otherRadius = shortestSide / 10;
        radius = shortestSide - otherRadius;
        // bounds and center are fixed on the first draw, while radius is recomputed on every draw.
        if (bounds == null) {
            bounds = new RectF(
                    contentRect.centerX() - radius,
                    contentRect.centerY() - radius,
                    contentRect.centerX() + radius,
                    contentRect.centerY() + radius);
            center = new PointF(contentRect.centerX(), contentRect.centerY());
        }
        RotationState data = sliceData;
        if (data != null) {
            data.radius = radius;
            data.bounds = canvasRect;
        }
        List<Slice> seriesSlices = series.entries;
        float total = 0;
        for (Slice col : seriesSlices)
            total += col.value.doubleValue();

        // -90 starts the first slice at 12 o'clock, the same frame that updateAngleFromTouch
        // produces.
        float startingAngle = -90;
        for (int i = 0; i < seriesSlices.size(); i++) {
            Slice slice = seriesSlices.get(i);
            double value = slice.value;
            // Slices with values 1 and 3 at progress 1 sweep 90 and 270 degrees.
            float anglePart = (float) (totalAngle * value / total);
            // Hidden slices are skipped but still use up their share of the sweep, which leaves a
            // gap.
            if (slice.visible) {
                p.setColor(slice.color);
                double currentDegree = angle;
                if (currentDegree != -1) {
                    // Strict bounds: a touch exactly on a slice edge highlights neither neighbour.
                    if (currentDegree > startingAngle && currentDegree < startingAngle + anglePart) {
                        p.setColor(ColorHelper.highlight(slice.color));
                        // clickPending is cleared only when a listener exists, so each touch
                        // reports at most one click.
                        if (clickPending) {
                            ColumnClickListener<Slice> listener = clickListener;
                            if (listener != null) {
                                listener.onClickColumn(slice, 0);
                                clickPending = false;
                            }
                        }
                    }
                }
                /*
                 * canvas.drawArc(RectF, startAngle, sweepAngle, useCenter, paint) -- The first parameter, oval, always has to be a square to draw circle
                 * 							**-- fourth parameter 'useCenter': if true draws pie, if false draws arc
                 */
                canvas.drawArc(bounds, startingAngle, anglePart, true, p);
                // Saves before rotating for the label and restores afterwards, so the next arc is
                // drawn unrotated.
                canvas.save();
                /*
                 * canvas.rotate(degrees, px, py)
                 * 		-- used to rotate the canvas
                 */
                float toRotate = startingAngle + anglePart / 2;
                // Adding 90 converts the mid-angle back to a 12-o'clock frame; a slice centered at
                // 0 (3 o'clock) rotates the canvas by 90.
                float newAngle = toRotate - -90;
                canvas.rotate(newAngle, contentRect.centerX(), contentRect.centerY());
                sliceLabelPaint.applyTo(p);
                // The width of one "1" glyph serves as a per-character estimate to center the
                // label by its length.
                String numValue = "1";
                int width = (int) p.measureText(numValue, 0, numValue.length());
                numValue = String.valueOf(value);
                // Before rotation the label sits half of shortestSide above the center, which
                // places it midway out along the slice.
                canvas.drawText(
                        numValue, contentRect.centerX() - numValue.length() * width / 2,
                        contentRect.centerY() - shortestSide / 2, p);
                canvas.restore();
            }
            startingAngle += anglePart;
        }
        if (clearMode == null)
            clearMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);
        p.setXfermode(clearMode);
        // holeRatio 0 cuts no hole; radius 135 with 0.3 clears a circle of radius 40.5.
        if (holeRatio > 0) {
            p.setColor(Color.TRANSPARENT);
            canvas.drawCircle(canvasRect.centerX(), canvasRect.centerY(), radius * holeRatio, p);
        }
        // Composites the layer back, then clears the xfermode so later drawing with p is
        // unaffected.
        canvas.restoreToCount(sc);
        p.setXfermode(null);
    }

    @Override
    public void prepareDraw(Canvas canvas, Rect contentRect) {
        // Leaves one save on the stack for the caller to restore after drawing.
        canvas.save();
        canvas.clipRect(contentRect);
        RotationState data = sliceData;
        if (data != null) {
            if (data.rotationEnabled) {
                // Rotation pivots on the content center, the same point used for the slices and
                // labels.
                canvas.rotate((float) data.rotation, contentRect.centerX(), contentRect.centerY());
            }
        }
    }
}
