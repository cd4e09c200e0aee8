/*
 * Gson maps both fields. picParams stays a JSON string that the reader must parse itself, and
 * pictureUrl is kept as sent.
 */
package com.weltario.getup.entity.zhaocha;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One difference picture of a level; picParams is JSON of ImgParamInfo.
 */
public class UserZhaoChaChildInfo implements Serializable {

    @SerializedName("picParams")
    public String picParams;

    @SerializedName("pictureUrl")
    public String pictureUrl;
}
