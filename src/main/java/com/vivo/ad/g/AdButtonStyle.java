/*
 * Holds the size, hot area, font and color settings of an ad button, parsed once from JSON and
 * then adjusted by callers. Sizes are stored as raw floats. The pixel getters convert positive
 * values through DensityUtils.dip2px and pass zero or negative values through as ints.
 * applyDefaults fills fields still at zero or empty, and isInvalid reports whether a usable style
 * remains.
 */
package com.vivo.ad.g;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.ic.jsonparser.JsonParserUtil;
import com.vivo.mobilead.unified.base.annotation.NonNull;
import com.vivo.mobilead.util.DensityUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class AdButtonStyle implements Serializable {
    private float width;
    private float height;
    private float hotAreaWidth;
    private float hotAreaHeight;

    private String fontColor;
    private float fontSize;
    private String color;

    private String installedText;
    private String uninstalledText;
    private String text;

    /**
     * Numeric reads pass 0 as the fallback, and the rest of the class treats 0 as a value the
     * server left unset.
     */
    public AdButtonStyle(JSONObject object) {
        color = JsonParserUtil.getString("color", object);
        fontColor = JsonParserUtil.getString("fontColor", object);
        fontSize = JsonParserUtil.getInt("fontSize", object, 0);
        height = JsonParserUtil.getFloat("height", object, 0);
        width = JsonParserUtil.getFloat("width", object, 0);
        hotAreaHeight = JsonParserUtil.getFloat("hotAreaHeight", object, 0);
        hotAreaWidth = JsonParserUtil.getFloat("hotAreaWidth", object, 0);

        installedText = JsonParserUtil.getString("installedText", object);
        uninstalledText = JsonParserUtil.getString("uninstalledText", object);

        text = JsonParserUtil.getString("text", object);
    }

    /**
     * Width and height never drop below the given defaults, while the hot area is returned
     * unchanged, and floats are truncated toward zero. Example: width 80.7, height 0, defW 60,
     * defH 30 gives {80, 30, hotAreaWidth, hotAreaHeight}.
     */
    public int[] getSizeArray(int defW, int defH) {
        return new int[]{(int) Math.max(defW, width), (int) Math.max(height, defH),
                (int) hotAreaWidth, (int) hotAreaHeight};
    }

    public String getFontColor() {
        return fontColor;
    }

    public float getFontSize() {
        return fontSize;
    }

    @Override
    @NonNull
    public String toString() {
        return "width = " + width + " height = " + height + " hotAreaWidth = " +
                hotAreaWidth + " hotAreaHeight =" + hotAreaHeight + " fontColor = " + fontColor
                + " fontSize = " + fontSize + " bgColor = " + color + " installedText = "
                + installedText + " uninstalledText " + uninstalledText + " text " + text;
    }

    public String getColor() {
        return color;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    /**
     * Only a positive width is converted with DensityUtils.dip2px. A 0 or negative value comes
     * back as the truncated int, so those values keep their meaning for the caller.
     */
    public int getWidthPx(Context context) {
        return width > 0 ? DensityUtils.dip2px(context, width) : (int) width;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    /**
     * Uses the same rule as getWidthPx, applied to hotAreaWidth, with the result widened to float.
     */
    public float getHotAreaWidthPx(Context context) {
        return hotAreaWidth > 0 ? DensityUtils.dip2px(context, hotAreaWidth) : (int) hotAreaWidth;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public int getHeightPx(Context context) {
        return height > 0 ? DensityUtils.dip2px(context, height) : (int) height;
    }

    /**
     * A width of 0 means unset, so fb is used under the same rule: a positive value is converted,
     * otherwise it is returned as an int. Example: width 0 and fb -2 give -2, while width 40
     * ignores fb.
     */
    public int getWidthPxWithFallback(Context context, float fb) {
        //后台未配置值，从客户端业务逻辑中取值
        if (width == 0) {
            return fb > 0 ? DensityUtils.dip2px(context, fb) : (int) fb;
        }

        //负值原样返回
        return width < 0 ? (int) width : DensityUtils.dip2px(context, width);
    }

    public int getHeightPxWithFallback(Context context, float fb) {
        //后台未配置值，从客户端业务逻辑中取值
        if (height == 0) {
            return fb > 0 ? DensityUtils.dip2px(context, fb) : (int) fb;
        }

        //负值原样返回
        return height < 0 ? (int) height : DensityUtils.dip2px(context, height);
    }

    /**
     * Fills only fields still at 0, or a font color that is empty; values already set, including
     * negative sizes, are kept. The background color is not defaulted, so isInvalid can still be
     * true afterwards.
     */
    public void applyDefaults(int width, int height, float fontSize, String fontColor) {
        setWidth(this.width == 0 ? width : this.width);
        setHeight(this.height == 0 ? height : this.height);
        setFontSize(this.fontSize == 0 ? fontSize : this.fontSize);
        setFontColor(!TextUtils.isEmpty(this.fontColor) ? this.fontColor : fontColor);
    }

    public float getHotAreaHeight() {
        return hotAreaHeight;
    }

    public String getInstalledText() {
        return installedText;
    }

    public String getText() {
        return text;
    }

    public String getUninstalledText() {
        return uninstalledText;
    }

    /**
     * Both hot area sides must be nonzero, and a negative side counts as present.
     */
    public boolean hasHotArea() {
        return hotAreaHeight != 0 && hotAreaWidth != 0;
    }

    public boolean isInvalid() {
        return width == 0f || height == 0f || fontSize == 0f || TextUtils.isEmpty(fontColor) || TextUtils.isEmpty(color);
    }
}
