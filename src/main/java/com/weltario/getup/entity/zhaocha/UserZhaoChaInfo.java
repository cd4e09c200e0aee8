/*
 * Gson builds the level from JSON. picParams stays unparsed text. childsPics holds one
 * UserZhaoChaChildInfo per difference picture.
 */
package com.weltario.getup.entity.zhaocha;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One find-the-difference level: the base picture, its parameters (JSON of ImgParamInfo) and the differences.
 */
public class UserZhaoChaInfo implements Serializable {

    @SerializedName("picUrl")
    public String picUrl;

    @SerializedName("picParams")
    public String picParams;

    /**
     * This is null, not an empty list, when the key is missing, so check for null before
     * iterating.
     */
    @SerializedName("childsPics")
    public ArrayList<UserZhaoChaChildInfo> childsPics;

    /**
     * The increase and prize fields are primitives and read 0 when the response leaves them out.
     */
    @SerializedName("increaseLevel")
    public int increaseLevel;

    @SerializedName("increaseObservation")
    public int increaseObservation;

    @SerializedName("prizeWisdom")
    public int prizeWisdom;
}
