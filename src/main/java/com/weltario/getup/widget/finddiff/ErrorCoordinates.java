/*
 * Holds the centre and size, in source-image pixels, of the miss mark DiffImageView draws; Gson
 * keys match the field names.
 */
package com.weltario.getup.widget.finddiff;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 错误提示位置
 */
public class ErrorCoordinates implements Serializable {

    @SerializedName(value = "x")
    public float x;
    @SerializedName(value = "y")
    public float y;
    @SerializedName(value = "width")
    public int width;
    @SerializedName(value = "height")
    public int height;

    public ErrorCoordinates() {
    }
}
