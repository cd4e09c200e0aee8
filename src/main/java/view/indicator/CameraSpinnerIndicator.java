/*
 * Draws the pie chart tilted in 3D. prepareDraw saves the canvas and the camera, tilts the view 60
 * degrees about the content center, clips, and applies the slice rotation. drawContent then draws
 * the inherited pie plus two translucent white rings at the hole edge and the outer edge.
 * restoreDrawing pops both saves, so it has to follow each prepareDraw for the save stacks to stay
 * balanced.
 */
package view.indicator;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;

import gesture.RotationState;

public final class CameraSpinnerIndicator extends PieIndicator {

    public int strokeWidth = 20;
    public Camera camera = new Camera();

    public CameraSpinnerIndicator(Context context) {
        // Scales the camera depth with screen density, so density 3 places the camera at z = -18.
        float cameraDis = -6 * context.getResources().getDisplayMetrics().density;
        camera.setLocation(0, 0, cameraDis);
    }

    @Override
    public final void drawContent(Canvas canvas, Rect contentRect, Rect canvasRect, Paint p) {
        super.drawContent(canvas, contentRect, canvasRect, p);
        PointF point = center;
        p.setStrokeWidth(strokeWidth);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(Color.parseColor("#80FFFFFF"));
        // Inner ring sits just outside the hole: with radius 200, holeRatio 0.3 and stroke 20 it
        // is drawn at 60 + 10 = 70, so its inner edge meets the hole at 60.
        canvas.drawCircle(point.x, point.y, radius * holeRatio + strokeWidth / 2, p);
        // Outer ring is pulled in by half the stroke so it stays inside the pie edge; radius 200
        // draws it at 190.
        canvas.drawCircle(point.x, point.y, radius - strokeWidth / 2, p);
    }

    @Override
    public final void restoreDrawing(Canvas canvas) {
        // Pops in the reverse order of the saves made in prepareDraw.
        camera.restore();
        canvas.restore();
    }

    @Override
    public final void prepareDraw(Canvas canvas, Rect contentRect) {
        canvas.save();
        camera.save();
        // Translates to the center before applying the camera and back afterwards, so the tilt
        // pivots on the content center instead of the canvas origin.
        canvas.translate(contentRect.centerX(), contentRect.centerY());
        camera.rotateX(60);
        camera.applyToCanvas(canvas);
        canvas.translate(-contentRect.centerX(), -contentRect.centerY());
        canvas.clipRect(contentRect);
        RotationState data = sliceData;
        if (data != null && data.rotationEnabled) {
            canvas.rotate((float) data.rotation, contentRect.centerX(), contentRect.centerY());
        }
    }
}
