/*
 * User profile returned at login, mapped from JSON by Gson through SerializedName; the server name
 * customerId lands in id.
 */
package com.weltario.getup.net.resp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginResp implements Serializable {
    @SerializedName("customerId")
    public int id;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("avatarUrl")
    public String avatarUrl;

    @SerializedName("gender")
    public String gender;

    @SerializedName("province")
    public String province;

    @SerializedName("city")
    public String city;

    @SerializedName("token")
    public String token;

    /**
     * Distance and calorie totals arrive as strings, not numbers.
     */
    @SerializedName("totalKilometre")
    public String totalKilometre;

    @SerializedName("totalCalorie")
    public String totalCalorie;

    /**
     * Times such as lastLoginTime and createTime stay raw strings, with no parsing here.
     */
    @SerializedName("lastLoginTime")
    public String lastLoginTime;

    /**
     * Primitive int and boolean fields default to 0 or false when the JSON omits them.
     */
    @SerializedName("dailyGoal")
    public int dailyGoal;

    @SerializedName("currentRoadLevel")
    public int currentRoadLevel;

    @SerializedName("phone")
    public String phone;

    @SerializedName("verifyFlag")
    public boolean verifyFlag;

    @SerializedName("totalExerciseDays")
    public int totalExerciseDays;

    @SerializedName("totalSteps")
    public int totalSteps;

    @SerializedName("noticeFlag")
    public boolean noticeFlag;

    @SerializedName("createTime")
    public String createTime;

    @SerializedName("likeCount")
    public int likeCount;

    @SerializedName("todayLikeCount")
    public int todayLikeCount;

}
