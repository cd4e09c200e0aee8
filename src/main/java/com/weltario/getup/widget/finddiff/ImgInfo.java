/*
 * One picture's data, read from JSON by Gson through the serialized names, plus display state that
 * is set at runtime.
 */
package com.weltario.getup.widget.finddiff;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One picture of a puzzle: x/y is its centre and width/height its size in source pixels. The
 * bitmap and the show flags are runtime state of DiffImageView and are not serialised.
 */
public class ImgInfo implements Serializable {

    @SerializedName("url")
    public String url;

    @SerializedName("name")
    public String name;

    @SerializedName("layer")
    public int layer;

    @SerializedName("x")
    public float x;

    @SerializedName("y")
    public float y;

    @SerializedName("width")
    public int width;

    @SerializedName("height")
    public int height;

    /**
     * transient keeps these fields out of both Gson and Java serialization, so a deserialized copy
     * starts with no bitmap and all flags false.
     */
    public transient Bitmap bitmap;

    public transient boolean isShowError;

    public transient boolean isShowRight;

    public transient boolean isShowTips;
}
