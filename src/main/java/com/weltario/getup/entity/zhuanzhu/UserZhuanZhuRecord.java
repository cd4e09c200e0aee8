/*
 * Gson maps the session. time is a primitive int that reads 0 when absent, and createTime is kept
 * unparsed.
 */
package com.weltario.getup.entity.zhuanzhu;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One saved focus session; time is in minutes, createTime "yyyy-MM-dd HH:mm:ss".
 */
public class UserZhuanZhuRecord implements Serializable {

    @SerializedName("title")
    public String title;

    @SerializedName("time")
    public int time;

    @SerializedName("targetImg")
    public String targetImg;

    @SerializedName("createTime")
    public String createTime;
}
