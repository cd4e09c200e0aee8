/*
 * Gson maps the pair of raw strings. A missing key leaves that field null.
 */
package com.weltario.getup.entity.zhuanzhu;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The chosen focus target: icon and text.
 */
public class ZhuanZhuTarget implements Serializable {

    @SerializedName("imgUrl")
    public String imgUrl;

    @SerializedName("content")
    public String content;
}
