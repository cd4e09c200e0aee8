/*
 * Debug helpers that read a container's private TouchDelegate, and that delegate's private bounds,
 * through reflection on platform field names, then paint the bounds onto the container's
 * ViewOverlay. showTouchDelegateArea chains the others in order: getTouchDelegate, then
 * getDelegateBounds, then drawAreaOverlay. A missing or inaccessible field is logged and turned
 * into null instead of an exception.
 */
package com.hihonor.adsdk.base.touch;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOverlay;

import androidx.annotation.ColorInt;

import com.hihonor.adsdk.common.log.Logger2;

import java.lang.reflect.Field;

public class TouchDelegateReflector {

    private static final String TAG = "TouchDelegateReflector";

    /**
     * 使用端根据指定container调用此函数，获取真实的TouchDelegate区域实体
     *
     * @param container 容器ViewGroup
     * @return TouchDelegate 实例，获取失败则为null
     */
    public static TouchDelegate getTouchDelegate(ViewGroup container) {
        if (container == null) {
            return null;
        }
        try {
            // 通过反射获取 mTouchDelegate 字段
            Field touchDelegateField = View.class.getDeclaredField("mTouchDelegate");
            touchDelegateField.setAccessible(true);
            // Yields null when no delegate has been set on the container.
            return (TouchDelegate) touchDelegateField.get(container);
        } catch (NoSuchFieldException e) {
            Logger2.e(TAG, "Could not find mTouchDelegate field in View class." + e.getMessage());
        } catch (IllegalAccessException e) {
            Logger2.e(TAG, "Could not access mTouchDelegate field." + e.getMessage());
        }
        return null;
    }

    /**
     * 从 TouchDelegate 中获取 Rect 对象
     *
     * @param container ViewGroup
     * @return Rect 实例，获取失败则为null
     */
    public static Rect getTouchDelegateBounds(ViewGroup container) {
        TouchDelegate delegate = getTouchDelegate(container);
        if (delegate != null) {
            return getDelegateBounds(delegate);
        }
        return null;
    }

    /**
     * 使用反射获取并显示指定容器的TouchDelegate区域。
     *
     * @param container 要检查的ViewGroup容器。
     */
    public static void showTouchDelegateArea(ViewGroup container) {
        if (container == null) {
            Logger2.i(TAG, "Container is null, cannot show TouchDelegate area.");
            return;
        }

        // 从指定的container中，通过反射获取其TouchDelegate的Rect矩形区域。
        Rect touchDelegateRect = getTouchDelegateBounds(container);
        if (touchDelegateRect == null) {
            Logger2.i(TAG, "Could not retrieve TouchDelegate Rect via reflection. "
                    + "Ensure TouchDelegate is set on the container.");
            return;
        }

        // The colour is fixed here; call drawAreaOverlay directly to paint another rect or colour.
        drawAreaOverlay(container, touchDelegateRect, Color.parseColor("#6000FF00"));
    }

    /**
     * 通过反射从 TouchDelegate 实例中获取其内部的 Rect 对象（mBounds）。
     *
     * @param delegate 需要获取Rect的TouchDelegate实例
     * @return 私有Rect对象，获取失败则为null
     */
    public static Rect getDelegateBounds(TouchDelegate delegate) {
        if (delegate == null) {
            return null;
        }
        try {
            // mBounds 是 TouchDelegate 中代表触摸热区的私有 Rect 变量
            Field boundsField = TouchDelegate.class.getDeclaredField("mBounds");
            boundsField.setAccessible(true);
            // Field.get returns the delegate's own Rect object rather than a copy, so changes made
            // to it are visible to the delegate that holds it.
            return (Rect) boundsField.get(delegate);
        } catch (NoSuchFieldException e) {
            Logger2.e(TAG, "Could not find mBounds field in TouchDelegate class." + e.getMessage());
        } catch (IllegalAccessException e) {
            Logger2.e(TAG, "Could not access mBounds field." + e.getMessage());
        }
        return null;
    }

    public static void drawAreaOverlay(ViewGroup container, Rect touchDelegateRect, @ColorInt int color) {
        if (container == null) {
            Logger2.i(TAG, "Container is null, cannot show TouchDelegate area.");
            return;
        }
        if (touchDelegateRect == null) {
            Logger2.i(TAG, "TouchDelegate Rect is null.");
            return;
        }
        Logger2.i(TAG,"TouchDelegate Rect: " + touchDelegateRect);

        ViewOverlay overlay = container.getOverlay();
        if (overlay == null) {
            Logger2.i(TAG, "Could not get ViewOverlay from container.");
            return;
        }

        // Clearing first removes every drawable in the overlay, including any not added here, so
        // repeated calls show only the latest rect.
        overlay.clear();

        Drawable drawable = new ColorDrawable(color);
        // The rect is in the container's coordinates, the same space in which the container's
        // overlay draws.
        drawable.setBounds(touchDelegateRect);
        overlay.add(drawable);
    }

}
