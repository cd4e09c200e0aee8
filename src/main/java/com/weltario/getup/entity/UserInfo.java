/*
 * Gson fills the profile by key. id, age, the counts and the two flags are primitives, so a key
 * missing from a response reads as 0 or false rather than null. The string fields stay null
 * instead.
 */
package com.weltario.getup.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A user profile as customer/customerInfo and the other customer endpoints send it.
 */
public class UserInfo implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("avatarUrl")
    public String avatarUrl;

    @SerializedName("gender")
    public String gender;

    @SerializedName("city")
    public String city;

    @SerializedName("age")
    public int age;

    @SerializedName("des")
    public String des;

    @SerializedName("fansCount")
    public int fansCount;

    @SerializedName("focusCount")
    public int focusCount;

    /**
     * A response without this key leaves false, which cannot be told apart from an explicit false.
     */
    @SerializedName("isFocus")
    public boolean isFocus;

    @SerializedName("likeCount")
    public int likeCount;

    @SerializedName("todayLikeCount")
    public int todayLikeCount;

    @SerializedName("noticeFlag")
    public boolean noticeFlag;
}
