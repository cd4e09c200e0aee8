/*
 * Reshapes the tap area of one view inside an ad container, using the ad's skip hot zone size
 * capped at 128 dp. There are two strategies. updateHotZoneByTouchDelegate installs a
 * TouchDelegate on the container, and updateHotZoneByOverlay adds an empty child view that
 * forwards clicks. Both wait for layout through runWhenLaidOut, build a square centred on the
 * target with sides twice the expansion, clip it against neighbour views, then set the target's
 * own clickability by whether the zone came out smaller than the view.
 */
package com.hihonor.adsdk.base.touch;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weltario.getup.R;
import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.common.dialog.ClickUtils;
import com.hihonor.adsdk.common.dialog.DensityUtils;
import com.hihonor.adsdk.common.dialog.OsPropertiesUtils;
import com.hihonor.adsdk.common.log.Logger2;

/**
 * 触控区域扩大
 */
public final class TouchAreaExpander {

    /**
     * Upper bound in dp that getExpandDp applies to the size the ad supplies.
     */
    public static final int MAX_EXPAND_DP = 128;

    private static final String TAG = "TouchAreaExpander";

    /**
     * 计算 获取targetView在container中的矩形区域
     *
     * @param targetView 目标View
     * @param container  父容器
     * @return 返回targetView在container中的矩形区域
     */
    public static Rect getViewRectInGroup(@NonNull View targetView, @NonNull ViewGroup container) {
        // 根据屏幕坐标计算targetView在container中的矩形区域
        int[] mLocationOnScreen = new int[2];
        targetView.getLocationOnScreen(mLocationOnScreen);
        int[] mLocationOnScreenContainer = new int[2];
        container.getLocationOnScreen(mLocationOnScreenContainer);

        // Both positions are screen coordinates, so their difference is the offset inside the
        // container; for example, a target at (420, 900) and a container at (400, 850) give left
        // 20, top 50.
        int left = mLocationOnScreen[0] - mLocationOnScreenContainer[0];
        int top = mLocationOnScreen[1] - mLocationOnScreenContainer[1];
        int right = left + targetView.getWidth();
        int bottom = top + targetView.getHeight();

        return new Rect(left, top, right, bottom);
    }

    /**
     * 根据临近View 更新Target View的矩形区域
     *
     * @param targetViewRect targetView在container中的矩形区域
     * @param container      父容器
     * @param siblingsView   临近View
     */
    public static void clipToNeighbors(
            @NonNull Rect targetViewRect, @NonNull ViewGroup container, @Nullable View[] siblingsView) {
        // Siblings are read by index as left, top, right, bottom; any other array length leaves
        // the rect untouched.
        if (siblingsView == null || siblingsView.length != 4) {
            return;
        }
        // container矩形区域在屏幕中的位置
        int[] mLocationOnContainerScreen = new int[2];
        container.getLocationOnScreen(mLocationOnContainerScreen);
        // In right-to-left layouts the entries at index 0 and 2 swap roles, so index 0 always
        // names the neighbour on the start side.
        boolean isRtl = OsPropertiesUtils.isRtl(container);

        View leftView = isRtl ? siblingsView[2] : siblingsView[0];
        View rightView = isRtl ? siblingsView[0] : siblingsView[2];

        // Null or non-visible neighbours are skipped; a visible one can only pull the matching
        // edge inward to its facing edge, never push it outward.
        if (leftView != null && leftView.getVisibility() == View.VISIBLE) {
            // 视图左侧位置
            int[] mLeftViewLocationInScreen = new int[2];
            leftView.getLocationOnScreen(mLeftViewLocationInScreen);
            int left = mLeftViewLocationInScreen[0] - mLocationOnContainerScreen[0];
            int right = left + leftView.getWidth();
            // Example: a rect left of 10 with a left neighbour ending at x 30 becomes 30, while a
            // neighbour ending at 5 leaves it at 10.
            targetViewRect.left = Math.max(targetViewRect.left, right);
        }
        if (rightView != null && rightView.getVisibility() == View.VISIBLE) {
            int[] mRightViewLocationInScreen = new int[2];
            rightView.getLocationOnScreen(mRightViewLocationInScreen);
            int left = mRightViewLocationInScreen[0] - mLocationOnContainerScreen[0];
            targetViewRect.right = Math.min(targetViewRect.right, left);
        }

        // Top and bottom use fixed indices because vertical sides do not flip with layout
        // direction.
        if (siblingsView[1] != null && siblingsView[1].getVisibility() == View.VISIBLE) {
            int[] topViewLocationInScreen = new int[2];
            siblingsView[1].getLocationOnScreen(topViewLocationInScreen);
            int top = topViewLocationInScreen[1] - mLocationOnContainerScreen[1];
            int bottom = top + siblingsView[1].getHeight();
            targetViewRect.top = Math.max(targetViewRect.top, bottom);
        }

        if (siblingsView[3] != null && siblingsView[3].getVisibility() == View.VISIBLE) {
            int[] bottomViewLocationInScreen = new int[2];
            siblingsView[3].getLocationOnScreen(bottomViewLocationInScreen);
            int top = bottomViewLocationInScreen[1] - mLocationOnContainerScreen[1];
            targetViewRect.bottom = Math.min(targetViewRect.bottom, top);
        }
    }

    /**
     * 获取事件触发热区的矩形区域
     *
     * @param targetView 目标View
     * @param eventSize  事件触发的热区大小
     * @return 返回事件触发热区的矩形区域
     */
    public static Rect computeHotZoneRect(@NonNull View targetView, @Nullable Rect eventSize) {
        int width = targetView.getWidth();
        int height = targetView.getHeight();
        // Integer halving, so an odd width of 41 gives a centre of 20.
        int centerX = width / 2;
        int centerY = height / 2;

        Rect mEventHotZone = new Rect();
        // 计算热区
        if (eventSize != null) {
            // eventSize holds distances out from the centre, not coordinates; with a 40x30 view
            // and 20 on every side the result is (0, -5, 40, 35) in view coordinates, so the zone
            // can reach past the view's edges or fall inside them.
            mEventHotZone.left = centerX - eventSize.left;
            mEventHotZone.top = centerY - eventSize.top;
            mEventHotZone.right = centerX + eventSize.right;
            mEventHotZone.bottom = centerY + eventSize.bottom;
        } else {
            // With no size given, the zone is just the view's own bounds.
            mEventHotZone.set(0, 0, width, height);
        }
        return mEventHotZone;
    }

    /**
     * 为指定的UI元素设置TouchDelegate来实现触控热区。扩大触控热区
     *
     * @param baseAd   广告数据
     * @param container 目标视图所在的容器
     * @param targetView 特定View 如：关闭按钮
     * @param siblingsView 临近View 广告容器中的其他View 如：水印、功能按钮等
     */
    public static void updateHotZoneByTouchDelegate(
            @NonNull BaseAd baseAd,
            @NonNull ViewGroup container,
            @NonNull View targetView,
            @Nullable View[] siblingsView) {

        // Logs and returns without changing the container when any required argument is null.
        if (baseAd == null || container == null || targetView == null) {
            Logger2.e(TAG, "updateHotZoneByTouchDelegate, param baseAd, container or targetView is null");
            return;
        }

        int expandDp = getExpandDp(baseAd);
        // A zero or negative size means no expansion, so any delegate on the container is removed
        // and the target is made clickable again.
        if (expandDp <= 0) {
            Logger2.i(TAG, "updateHotZoneByTouchDelegate, "
                    + "No need to modify the hot zone, expandDp: " + expandDp);
            clearTouchDelegate(container, targetView);
            return;
        }

        // 布局完成后执行
        runWhenLaidOut(container, () -> {
            // Visibility is checked inside the callback, after layout, rather than at call time.
            if (!targetView.isShown()) {
                Logger2.i(TAG, "updateHotZoneByTouchDelegate, targetView is not shown, skip setting");
                clearTouchDelegate(container, targetView);
                return;
            }
            applyTouchDelegateInternal(container, targetView, expandDp, siblingsView);
        });
    }

    @SuppressWarnings("DanglingJavadoc")
    private static void clearTouchDelegate(@NonNull ViewGroup container, @NonNull View targetView) {
        // A container has one TouchDelegate slot, so this removes whatever delegate it holds, not
        // only one set by this class.
        container.setTouchDelegate(null);
        targetView.setClickable(true);  /** 确保targetView可点击 */
        targetView.setFocusable(true);
    }

    private static void applyTouchDelegateInternal(
            @NonNull ViewGroup container,
            @NonNull View targetView,
            int expandDp,
            @Nullable View[] siblingsView) {
        // dp转换为px
        int expandPx = DensityUtils.dp2px(container.getContext(), expandDp);
        Rect mTargetViewRect = TouchAreaExpander.getViewRectInGroup(targetView, container);
        // The same expandPx on all four sides yields a square of side 2*expandPx centred on the
        // target.
        Rect mTmpEventHotZone = new Rect(expandPx, expandPx, expandPx, expandPx);

        /** 计算触发热区 */
        Rect mEventHotZone = TouchAreaExpander.computeHotZoneRect(targetView, mTmpEventHotZone);
        // The delegate rect below shifts the view-relative zone by the target's top-left into
        // container coordinates; for a target at (100, 50) the zone (0, -5, 40, 35) becomes (100,
        // 45, 140, 85).
        Logger2.i(TAG, "applyTouchDelegateInternal, expandPx: "
                + expandPx + ", targetViewRect: " + mTargetViewRect + ", hotZoneRect: " + mEventHotZone);

        /** 触发热区 */
        Rect mDelegateRect = new Rect(
                mTargetViewRect.left + mEventHotZone.left,
                mTargetViewRect.top + mEventHotZone.top,
                mTargetViewRect.left + mEventHotZone.right,
                mTargetViewRect.top + mEventHotZone.bottom);

        // 根据兄弟视图裁剪触摸区域
        TouchAreaExpander.clipToNeighbors(mDelegateRect, container, siblingsView);

        // 热区比原始视图小时，使用自定义的TouchDelegate
        boolean isHotZoneSmaller = mDelegateRect.width() < targetView.getWidth()
                || mDelegateRect.height() < targetView.getHeight();

        // Example: expandPx 10 on a 40x30 view gives a 20x20 zone, so the custom delegate is used.
        // The target is made non-clickable so the forwarded touch stream produces no click of its
        // own; HotZoneTouchDelegate calls performClick itself on a qualifying up.
        if (isHotZoneSmaller) {
            targetView.setClickable(false); // target View本身禁用点击
            targetView.setFocusable(false);
            HotZoneTouchDelegate touchDelegate = new HotZoneTouchDelegate(
                    mDelegateRect, targetView, mEventHotZone, mTargetViewRect);
            container.setTouchDelegate(touchDelegate);
        } else {
            // 如果热区不比原始视图小，设置可点击和可聚焦为true，让View自己处理事件
            targetView.setClickable(true);
            targetView.setFocusable(true);
            // When the zone is at least as large as the view, the stock TouchDelegate forwards
            // events inside the rect and the clickable target handles them itself.
            TouchDelegate touchDelegate = new TouchDelegate(mDelegateRect, targetView);
            container.setTouchDelegate(touchDelegate);
        }
        Logger2.i(TAG, "applyTouchDelegateInternal applied, isHotZoneSmaller: "
                + isHotZoneSmaller + ", delegateRect: " + mDelegateRect);
    }

    /**
     * 绝对布局模式 扩大触控热区
     *
     * @param baseAd       广告数据
     * @param container    目标视图所在的容器
     * @param targetView   特定View 如：关闭按钮
     * @param siblingsView 临近View 广告容器中的其他View 如：水印、功能按钮等
     */
    public static void updateHotZoneByOverlay(
            @NonNull BaseAd baseAd,
            @NonNull ViewGroup container,
            @NonNull View targetView,
            @Nullable View[] siblingsView) {

        if (baseAd == null || container == null || targetView == null) {
            Logger2.e(TAG, "updateHotZoneByOverlay, param baseAd, container or targetView is null");
            return;
        }

        // 每次更新时，先清除旧的
        removeCloseOverlay(container);
        targetView.setClickable(true);

        int expandDp = getExpandDp(baseAd);
        // No further cleanup is needed on this path because the old overlay was already removed
        // above.
        if (expandDp <= 0) {
            Logger2.i(TAG, "updateHotZoneByOverlay, No need to modify the hot zone, expandDp:" + expandDp);
            return;
        }
        Logger2.i(TAG, "updateHotZoneByOverlay, expandDp: " + expandDp);

        // 布局完成后执行
        runWhenLaidOut(container, () -> {
            // 根据targetView是否显示，决定是否设置热区
            if (!targetView.isShown()) {
                Logger2.i(TAG, "updateHotZoneByOverlay, "
                        + "No need to modify the hot zone, targetView is not shown");
                return;
            }

            // dp转换为px
            int expandPx = DensityUtils.dp2px(container.getContext(), expandDp);

            // 计算targetView在container中的位置
            Rect targetRect = getViewRectInGroup(targetView, container);

            // targetView中心在container中的位置
            Point center = new Point(targetRect.left + targetView.getWidth() / 2,
                    targetRect.top + targetView.getHeight() / 2);

            // 计算新的触摸区域
            targetRect = new Rect(center.x, center.y, center.x, center.y);
            // A negative inset grows the zero-size rect at the centre by expandPx on each side,
            // giving the same square as the delegate path but already in container coordinates.
            targetRect.inset(-expandPx, -expandPx);

            // 计算与兄弟节点的交集矩形
            clipToNeighbors(targetRect, container, siblingsView);
            Logger2.i(TAG, "updateHotZoneByOverlay, targetRect a: " + targetRect);

            // 计算container矩形区域，作为剪切区域
            int cWidth = container.getWidth();
            int cHeight = container.getHeight();
            Rect containerBounds = new Rect(0, 0, cWidth, cHeight);
            // Clamping to the container keeps the overlay's size and margins within the parent's
            // bounds.
            targetRect.intersect(containerBounds);
            Logger2.i(TAG, "updateHotZoneByOverlay, targetRect b: "
                    + targetRect + ", containerBounds: " + containerBounds);

            // When the zone is smaller than the target, the target stops taking clicks itself, so
            // clicks arrive through the overlay's forwarding listener.
            boolean isHotZoneSmaller = targetRect.width() < targetView.getWidth() ||
                    targetRect.height() < targetView.getHeight();
            if (isHotZoneSmaller) {
                targetView.setClickable(false);
            } else {
                targetView.setClickable(true);
            }

            // 创建一个覆盖视图
            View overlay = createOverlayView(container, targetRect);

            // 点击覆盖视图时转交给targetView处理
            overlay.setOnClickListener(ClickUtils.forwardClickTo(targetView));

            // 将覆盖视图添加到容器中
            container.addView(overlay);

            // 确保覆盖视图位于最上层
            overlay.bringToFront();
        });
    }

    /**
     * 移除之前添加的覆盖视图
     *
     * @param container 父容器
     */
    public static void removeCloseOverlay(@NonNull ViewGroup container) {
        if (container == null) {
            return;
        }
        // The overlay is found by the id that createOverlayView assigns.
        View existingOverlay = container.findViewById(R.id.honor_ads_close_expanded);
        if (existingOverlay != null) {
            container.removeView(existingOverlay);
        }
    }

    /**
     * 创建一个用于扩大点击区域的覆盖视图。
     *
     * @param container 容器视图
     * @param rect      相对于容器的矩形区域
     * @return 创建好的覆盖视图
     */
    @NonNull
    private static View createOverlayView(@NonNull ViewGroup container, @NonNull Rect rect) {

        View overlay = new View(container.getContext());
        overlay.setId(R.id.honor_ads_close_expanded);

        // 矩形区域处理，基于container扣除内边距后计算位置
        int width = Math.max(0, rect.width());
        int height = Math.max(0, rect.height());
        int start;
        // Margins are measured from the padded content edge, hence the padding subtraction.
        int top = rect.top - container.getPaddingTop();

        if (OsPropertiesUtils.isRtl(container)) { // RTL模式下的start，即从容器的右侧计算的边距
            // Example: container width 300, rect right 280 and right padding 8 give a start margin
            // of 12.
            start = container.getWidth() - rect.right - container.getPaddingRight();
        } else { // LTR模式下的start，即从容器的左侧计算的边距
            start = rect.left - container.getPaddingLeft();
        }

        ViewGroup.LayoutParams params = createLayoutParams(container, width, height, start, top);
        overlay.setLayoutParams(params);
        return overlay;
    }

    @NonNull
    private static ViewGroup.LayoutParams createLayoutParams(
            @NonNull ViewGroup container, int width, int height, int start, int top) {
        ViewGroup.MarginLayoutParams params;
        // Each recognised parent type gets params that anchor the overlay to its top-start corner,
        // so the margins set below act as offsets from that corner.
        if (container instanceof ConstraintLayout) {
            ConstraintLayout.LayoutParams clParams = new ConstraintLayout.LayoutParams(width, height);
            clParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            clParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params = clParams;
        } else if (container instanceof RelativeLayout) {
            RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(width, height);
            rlParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            rlParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            params = rlParams;
        } else if (container instanceof FrameLayout) {
            FrameLayout.LayoutParams flParams = new FrameLayout.LayoutParams(width, height);
            flParams.gravity = Gravity.TOP | Gravity.START;
            params = flParams;
        } else {
            // 对于其他ViewGroup，这是一个通用的选项，但可能不精确。
            params = new ViewGroup.MarginLayoutParams(width, height);
        }
        params.topMargin = top;
        // setMarginStart resolves to left or right by layout direction, matching the RTL start
        // computed in createOverlayView.
        params.setMarginStart(start);
        return params;
    }

    /**
     * 获取激活热区的扩大尺寸（dp），不超过MAX_EXPAND_DP
     *
     * @param content 广告数据
     * @return 返回激活热区大小
     */
    public static int getExpandDp(@NonNull BaseAd content) {

        if (content == null) {
            return 0;
        }

        int skipHotZoneSize = content.getSkipHotZoneSize();
        // Example: a size of 200 becomes 128 and 40 stays 40; a negative size also passes through
        // unchanged, which callers treat as no expansion.
        return Math.min(MAX_EXPAND_DP, skipHotZoneSize);
    }

    /**
     * target view 已布局完成时 post runnable，
     * 否则添加布局listener，在布局完成后运行runnable
     */
    public static void runWhenLaidOut(View target, Runnable runnable) {
        if (target == null || runnable == null) {
            return;
        }
        // target view 已布局完成 并且 当前没有布局请求，直接post到消息队列
        if (target.isLaidOut() && !target.isLayoutRequested()) {
            // Even when layout is already done, posting defers the runnable until after the
            // current call returns.
            target.post(runnable);
        } else if (!target.isAttachedToWindow()) {
            // 目标视图还未连接到window.
            // 添加一个attach-listener，在它连接到window时重新检查
            target.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(@NonNull View view) {
                    view.removeOnAttachStateChangeListener(this);
                    runWhenLaidOut(view, runnable);
                }

                @Override
                public void onViewDetachedFromWindow(@NonNull View view) {

                }
            });
        } else {
            // ViewTreeObserver不可用时直接post，否则在下一次布局完成后运行
            ViewTreeObserver vto = target.getViewTreeObserver();
            if (!vto.isAlive()) {
                target.post(runnable);
            } else {
                // The listener removes itself the first time it fires, so each call runs its
                // runnable once.
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ViewTreeObserver observer = target.getViewTreeObserver();
                        if (observer.isAlive()) {
                            observer.removeOnGlobalLayoutListener(this);
                        }
                        // The runnable still runs when the observer is no longer alive and removal
                        // is skipped.
                        runnable.run();
                    }
                });
            }
        }
    }

    /**
     * Not instantiable; every member is static.
     */
    private TouchAreaExpander() {
    }
}
