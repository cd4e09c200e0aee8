/*
 * Turns color strings into packed ARGB ints with Android's Color.parseColor. When the string is
 * null or is a format that method rejects, it returns a caller default instead, and parseColor
 * uses 0 as that default.
 */
package com.hihonor.adsdk.common.dialog;

import android.graphics.Color;

import com.hihonor.adsdk.common.log.Logger2;

/**
 * 颜色转换工具类
 */
public class ColorUtils {

    private static final String TAG = "ColorUtils";

    /**
     * 解析颜色
     *
     * @param color 颜色
     * @return 颜色
     */
    public static int parseColor(String color) {
        return parseColorOrDefault(color, 0);
    }

    /**
     * 解析颜色
     *
     * @param color        颜色
     * @param defaultColor 默认颜色
     * @return 颜色
     */
    public static int parseColorOrDefault(String color, int defaultColor) {
        // A null string returns the default without calling the parser or logging.
        if (color == null) {
            return defaultColor;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            // A failed parse is logged as a warning and does not reach the caller.
            Logger2.w(TAG,
                    "parseFloat, " + color + " convert Float exception  :{" + e.getMessage() + "}");
            return defaultColor;
        }
    }

}
