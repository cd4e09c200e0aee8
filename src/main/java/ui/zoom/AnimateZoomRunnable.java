/*
 * Drives an offset from 0 to (targetX, targetY) over 300 ms with a cubic ease-out, reposting
 * itself through view.g each frame. Each run computes the eased position for the elapsed time and
 * passes only the change since the previous run to view.i. It then stores that position in
 * currentX and currentY. After the last frame it calls view.d(view.e) and passes the result's left
 * and top to view.i when either is non-zero. startTime must come from System.currentTimeMillis.
 */
package ui.zoom;

import android.graphics.RectF;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.util.Objects;

public final class AnimateZoomRunnable implements Runnable {

    public final ImageViewTouchBase view;
    public final double durationMs;
    public final long startTime;
    public final double targetX;
    public final double targetY;
    public double currentX;
    public double currentY;

    public AnimateZoomRunnable(ImageViewTouchBase view, long startTime, double targetX, double targetY) {
        this.view = view;
        this.durationMs = 300;
        this.startTime = startTime;
        this.targetX = targetX;
        this.targetY = targetY;
        currentX = 0.0;
        currentY = 0.0;
    }

    @Override
    public final void run() {
        long now = System.currentTimeMillis();
        // Clamping makes a late frame land exactly on the end: 350 ms elapsed counts as 300.
        double currentMs = Math.min(durationMs, now - startTime);
        // cubic ease-out from 0 to the target offset
        Objects.requireNonNull(view.c);
        // With t the elapsed fraction, (t-1)^3+1 at t=0.5 gives (-0.5)^3+1 = 0.875 of the target.
        double progressX = currentMs / durationMs - 1.0;
        double newX = (progressX * progressX * progressX + 1.0) * targetX + 0.0;
        Objects.requireNonNull(view.c);
        double progressY = currentMs / durationMs - 1.0;
        double newY = (progressY * progressY * progressY + 1.0) * targetY + 0.0;
        // Passing differences means the values given to view.i over all frames add up to the
        // target.
        view.i(newX - currentX, newY - currentY);
        currentX = newX;
        currentY = newY;
        // Not finished yet, so post ourselves again.
        if (currentMs < durationMs) {
            view.g.post(this);
        } else {
            RectF centerRect = view.d(view.e);
            if (centerRect.left != 0 || centerRect.top != 0) {
                view.i(centerRect.left, centerRect.top);
            }
        }
    }
}
