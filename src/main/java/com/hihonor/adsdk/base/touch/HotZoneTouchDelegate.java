/*
 * Forwards a container's touch stream to one target view when a gesture starts inside a hot zone,
 * shifting coordinates from container space into the target's own space. A down inside the hot
 * zone opens a gesture. Later moves and pointer changes are forwarded while they stay inside the
 * target-relative zone, and become a cancel once they leave it. An up or cancel ends the gesture,
 * and an up that is still inside also calls performClick on the target.
 */
package com.hihonor.adsdk.base.touch;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 热区代理
 */
public class HotZoneTouchDelegate extends TouchDelegate {

    private final View targetView;

    /**
     * Hot zone in container coordinates, possibly clipped by neighbours; it is tested only on a
     * down.
     */
    private final Rect hotZone;

    /**
     * Set by a down inside hotZone and cleared when the gesture ends or leaves the zone; every
     * later forwarding depends on it.
     */
    private boolean touchStarted;

    /**
     * Unclipped hot zone in the target view's own coordinates, used to test moves, pointer changes
     * and ups.
     */
    private final Rect hotZoneOffset;

    /**
     * Target view's bounds inside the container; subtracting its top-left moves a point into
     * target space.
     */
    private final Rect targetViewRect;

    /**
     * @param delegateRect 新的触控热区矩形
     * @param targetView   原始view
     * @param hotZoneOffset 触控热区相对targetView的位置
     * @param targetViewRect targetView在容器中的矩形区域
     */
    public HotZoneTouchDelegate(@NonNull Rect delegateRect, @NonNull View targetView,
                                @NonNull Rect hotZoneOffset, @NonNull Rect targetViewRect) {
        super(delegateRect, targetView);
        this.hotZone = delegateRect;
        this.targetView = targetView;
        this.hotZoneOffset = hotZoneOffset;
        this.targetViewRect = targetViewRect;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        boolean isHotZone = hotZone.contains(x, y);
        // Example: a touch at (105, 48) with targetViewRect at left 100, top 50 becomes (5, -2),
        // which lies inside an offset zone of (0, -5, 40, 35).
        boolean isTarget = hotZoneOffset.contains(x - targetViewRect.left, y - targetViewRect.top);
        int action = event.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 检查触摸点是否在被代理扩大的区域内
                if (isHotZone) {
                    touchStarted = true;
                    // 将触摸点的坐标调整为目标视图内的相对坐标
                    event.setLocation(x - targetViewRect.left, y - targetViewRect.top);
                    targetView.dispatchTouchEvent(event);
                    return true;
                } else {
                    touchStarted = false;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_MOVE: {
                if (touchStarted) {
                    if (isTarget) {
                        event.setLocation(x - targetViewRect.left, y - targetViewRect.top);
                        targetView.dispatchTouchEvent(event);
                    } else {
                        // 拖出热区取消事件
                        event.setAction(MotionEvent.ACTION_CANCEL);
                        targetView.dispatchTouchEvent(event);
                        // Once this is cleared, the remaining events of the gesture return false
                        // and are left to the container.
                        touchStarted = false;
                    }
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchStarted) {
                    // 仅在抬起且位于热区内时触发点击事件
                    event.setLocation(x - targetViewRect.left, y - targetViewRect.top);
                    targetView.dispatchTouchEvent(event);
                    // setLocation leaves the action unchanged, so a cancel never clicks, and an up
                    // outside the offset zone only ends the gesture.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && isTarget) {
                        targetView.performClick();
                    }
                    touchStarted = false;
                    return true;
                }
                break;
            default:
                break;
        }
        // Events outside a started gesture return false so the container handles them normally.
        return false;
    }
}
