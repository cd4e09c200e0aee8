/*
 * Groups one puzzle's source image, its difference regions, read from JSON key mapImgInfo, and a
 * checkpoint number; DiffImageView.resetData copies it before use.
 */
package com.weltario.getup.widget.finddiff;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FindDiffImgInfo implements Serializable {

    @SerializedName(value = "resourceImgInfo")
    public ImgInfo resourceImgInfo;
    @SerializedName(value = "mapImgInfo")
    public ArrayList<ImgInfo> mapImgInfos;

    @SerializedName(value = "checkpoint")
    public int checkpoint;

    public FindDiffImgInfo() {
    }
}
