/*
 * Gson maps the placement. x and y are floats while width and height are ints, so a centre can
 * fall between pixels but the size is always whole.
 */
package com.weltario.getup.entity.zhaocha;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Placement of a picture: centre x/y and size in source pixels.
 */
public class ImgParamInfo implements Serializable {

    @SerializedName("name")
    public String name;

    /**
     * layer is read as given. A missing key gives 0, as it does for every numeric field here.
     */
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
}
