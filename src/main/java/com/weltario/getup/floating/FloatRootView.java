/*
 * Moves itself with a dragging finger. DOWN records where the finger is on the screen. Each MOVE
 * then shifts the view's x and y by how far the finger travelled since the last event and records
 * the new position.
 */
package com.weltario.getup.floating;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Base of the floating views: follows the finger while it is dragged.
 */
public class FloatRootView extends FrameLayout {

    /**
     * These are raw screen coordinates, so the distance measured does not change as the view moves
     * under the finger.
     */
    private float lastRawX;
    private float lastRawY;

    public FloatRootView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // For example, if the last raw x was 100 and the event is at 130, the view moves
                // 30 px right and lastRawX becomes 130.
                setX(getX() + event.getRawX() - lastRawX);
                setY(getY() + event.getRawY() - lastRawY);
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            default:
                break;
        }
        // Returning true from DOWN makes this view the target for the rest of the gesture. UP and
        // CANCEL fall to default and are consumed without any click handling.
        return true;
    }
}
