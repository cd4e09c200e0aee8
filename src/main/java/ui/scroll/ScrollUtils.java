/*
 * Hit-tests nested views under a touch point to decide whether the view stack there can scroll no
 * further vertically. Both checks recurse from a root into the top-most visible child containing
 * the point. They shift the shared PointF into that child's coordinates using the offset from
 * isPointInChildView, then shift it back after the recursive call, so the caller's point is
 * unchanged on return. A child tagged "fixed" ends the search with false.
 */
package ui.scroll;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public final class ScrollUtils {

    /**
     * 判断触摸点下的视图是否已无法继续向下滚动
     *
     * @param root           根
     * @param touchPoint     点击的位置
     * @param scanTopVisible 为 true 时不要求视图能向上滚动
     * @return False表示视图仍可向下滚动或不满足条件
     */
    public static boolean canChildScrollDown(@NonNull View root, PointF touchPoint,
                                             boolean scanTopVisible) {
        // A visible root that can still scroll down answers false at once; an invisible one is
        // looked through to its children.
        if (root.canScrollVertically(1) && root.getVisibility() == View.VISIBLE) {
            return false;
        }
        // Leaves, a null point and views ScrollableViews reports as scrollable end the descent;
        // the answer is then true if scanTopVisible is set or the view can scroll up.
        if (!(root instanceof ViewGroup) || touchPoint == null || ScrollableViews.isScrollableView(root)) {
            return scanTopVisible || root.canScrollVertically(-1);
        }
        ViewGroup parent = (ViewGroup) root;
        int childCount = parent.getChildCount();
        PointF pointCache = new PointF();
        View touchChild;
        // Children are scanned last to first, so the top-most drawn child under the touch wins, as
        // in canChildScrollUp.
        for (int i = childCount - 1; i >= 0; i--) {
            touchChild = parent.getChildAt(i);
            if (isPointInChildView(parent, touchChild, touchPoint.x, touchPoint.y, pointCache)) {
                if (("fixed").equals(touchChild.getTag())) {
                    return false;
                }
                // The same PointF is reused at every level, so it is moved into child coordinates
                // for the call and moved back after it.
                touchPoint.offset(pointCache.x, pointCache.y);
                boolean result = canChildScrollDown(touchChild, touchPoint, scanTopVisible);
                touchPoint.offset(-pointCache.x, -pointCache.y);
                return result;
            }
        }
        // No visible child lies under the point, so the root alone decides.
        return scanTopVisible || root.canScrollVertically(-1);
    }

    /**
     * 判断触摸点下的视图是否已无法继续向上滚动
     *
     * @param root       根.
     * @param touchPoint 触摸点
     * @return False表示视图仍可向上滚动或触摸到 fixed 视图
     */
    public static boolean canChildScrollUp(@NonNull View root, PointF touchPoint) {
        if (root.canScrollVertically(-1) && root.getVisibility() == View.VISIBLE) {
            return false;
        }
        // Unlike canChildScrollDown, a leaf or null point yields true with no further check.
        if (!(root instanceof ViewGroup) || touchPoint == null) {
            return true;
        }

        ViewGroup parent = (ViewGroup) root;
        PointF pointCache = new PointF();
        View touchChild;
        // Pre-decrement visits indices childCount-1 down to 0, the same order as
        // canChildScrollDown.
        for (int i = parent.getChildCount(); i > 0; ) {
            touchChild = parent.getChildAt(--i);
            if (isPointInChildView(parent, touchChild, touchPoint.x, touchPoint.y, pointCache)) {
                if ("fixed".equals(touchChild.getTag())) return false;
                touchPoint.offset(pointCache.x, pointCache.y);
                boolean result = canChildScrollUp(touchChild, touchPoint);
                touchPoint.offset(-pointCache.x, -pointCache.y);
                return result;
            }
        }
        return true;
    }

    /**
     * 判断触摸的位置，在 父布局中，子布局上；
     *
     * @param parent     父容器
     * @param child      子容器
     * @param x          触摸位置
     * @param y          触摸位置
     * @param outOffset  触摸点对于子容器的偏移
     * @return 触摸点，在子容器上
     */
    public static boolean isPointInChildView(@NonNull View parent, @NonNull View child, float x
            , float y, PointF outOffset) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        float[] localXY = new float[]{x, y};
        // Converts parent coordinates to child-local ones: x=150 with scrollX=0 and left=100 gives
        // 50, inside a child 80 wide.
        localXY[0] += parent.getScrollX() - child.getLeft();
        localXY[1] += parent.getScrollY() - child.getTop();
        // Bounds are half-open, so a point exactly on the right or bottom edge is outside.
        boolean isInView = localXY[0] >= 0 && localXY[1] >= 0 && localXY[0] < child.getWidth()
                && localXY[1] < child.getHeight();
        if (isInView) {
            // Offset is local minus original (scroll minus left/top), so adding it to the caller's
            // point yields child-local coordinates.
            outOffset.set(localXY[0] - x, localXY[1] - y);
        }
        return isInView;
    }
}
